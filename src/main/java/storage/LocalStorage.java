/*
 * Opens the private SharedPreferences file player_settings and builds both setting delegates over
 * it: shuffle defaults to false and the repeat mode to 0. Each accessor calls its delegate with
 * the matching property reference, and PreferenceHolder keys its int by that reference's name,
 * repeatMode.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import app.settings.SettingsStore;
import dagger.hilt.android.qualifiers.ApplicationContext;
import prefs.PreferenceHolder;

/** The player's stored settings: shuffle (SettingsStore) and the repeat mode index (PreferenceHolder). */
@Singleton
public final class LocalStorage {
    /**
     * Entry 0 goes to the shuffle delegate and entry 1 to the repeat-mode one; swapping them would
     * hand each delegate the other's property reference.
     */
    public static final MutablePropertyReference1Impl[] $$delegatedProperties = {
            new MutablePropertyReference1Impl(LocalStorage.class, "shuffle", "getShuffle()Z", 0),
            new MutablePropertyReference1Impl(LocalStorage.class, "repeatMode", "getRepeatMode()I", 0)
    };

    public final SettingsStore shuffle;
    public final PreferenceHolder preferenceHolder;

    @Inject
    public LocalStorage(@ApplicationContext Context context) {
        SharedPreferences preferences = context.getSharedPreferences("player_settings", Context.MODE_PRIVATE);
        this.shuffle = new SettingsStore(preferences, false);
        this.preferenceHolder = new PreferenceHolder(preferences, 0);
    }

    public boolean getShuffle() {
        return (Boolean) shuffle.getValue(this, $$delegatedProperties[0]);
    }

    public void setShuffle(boolean value) {
        shuffle.setValue(this, $$delegatedProperties[0], value);
    }

    public int getRepeatMode() {
        return preferenceHolder.getValue(this, $$delegatedProperties[1]);
    }
}
