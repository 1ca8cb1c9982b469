/*
 * Property delegate for a Long stored in SharedPreferences under a key that keyProvider derives
 * from the property. A missing key reads as defaultValue; writes are applied asynchronously.
 */
package app.common2

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LongPreference(
    val preferences: SharedPreferences,
    val keyProvider: (KProperty<*>) -> String,
    val defaultValue: Long
) : ReadWriteProperty<Any?, Long> {

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
        preferences.edit().putLong(keyProvider(property), value).apply()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Long {
        return preferences.getLong(keyProvider(property), defaultValue)
    }
}
