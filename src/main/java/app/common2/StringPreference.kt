/*
 * Property delegate for a nullable String in SharedPreferences, keyed by keyProvider from the
 * property. A missing key reads as defaultValue.
 */
package app.common2

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPreference(
    val preferences: SharedPreferences,
    val keyProvider: (KProperty<*>) -> String,
    val defaultValue: String
) : ReadWriteProperty<Any?, String?> {

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        // Writing null removes the key, so later reads return defaultValue.
        preferences.edit().putString(keyProvider(property), value).apply()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        return preferences.getString(keyProvider(property), defaultValue)
    }
}
