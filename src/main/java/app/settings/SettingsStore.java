/*
 * Acts as a Kotlin property delegate that stores a boolean in SharedPreferences, keyed by the
 * delegated property's name. The enabled field is returned when that key is absent.
 */
package app.settings;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class SettingsStore implements ReadWriteProperty {

    public final SharedPreferences preferences;

    public final boolean enabled;

    public SettingsStore(@Nullable SharedPreferences preferences, boolean enabled) {
        this.preferences = preferences;
        this.enabled = enabled;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        return preferences.getBoolean(property.getName(), enabled);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        // apply() writes asynchronously, and a value that is not a Boolean fails the cast with
        // ClassCastException.
        preferences.edit().putBoolean(property.getName(), (Boolean) value).apply();
    }
}
