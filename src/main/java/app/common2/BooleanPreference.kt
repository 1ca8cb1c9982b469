/*
 * Property delegate that keeps a Boolean in SharedPreferences under the key keyProvider builds
 * from the delegated property. Reads return defaultValue while the key is absent. Writes use
 * apply, so they are saved asynchronously.
 */
package app.common2

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanPreference(
    val preferences: SharedPreferences,
    val keyProvider: (KProperty<*>) -> String,
    val defaultValue: Boolean
) : ReadWriteProperty<Any?, Boolean> {

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        preferences.edit().putBoolean(keyProvider(property), value).apply()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return preferences.getBoolean(keyProvider(property), defaultValue)
    }
}
