package app.settings;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import delegates.PropertyDelegate;

public final class SettingsStore implements PropertyDelegate {

    public final SharedPreferences preferences;

    public final boolean enabled;

    /**
     * preferences may be null; both values are stored exactly as given.
     */
    public SettingsStore(@Nullable SharedPreferences preferences, boolean enabled) {
        this.preferences = preferences;
        this.enabled = enabled;
    }
}
