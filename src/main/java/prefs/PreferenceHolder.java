/*
 * Lets a Kotlin property delegate its int value to SharedPreferences. getValue returns the stored
 * int, or defaultValue when the key is absent. setValue writes with apply, which updates memory at
 * once and saves to disk in the background.
 */
package prefs;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** An int setting kept in SharedPreferences under its property's name. */
public final class PreferenceHolder implements ReadWriteProperty<Object, Integer> {
    public final Object preferences;
    public final int defaultValue;

    public PreferenceHolder(SharedPreferences preferences, int defaultValue) {
        this.preferences = preferences;
        this.defaultValue = defaultValue;
    }

    @Override
    public Integer getValue(Object thisRef, KProperty<?> property) {
        return ((SharedPreferences) preferences).getInt(property.getName(), defaultValue);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Integer value) {
        ((SharedPreferences) preferences).edit().putInt(property.getName(), value).apply();
    }
}
