/*
 * Acts as a property delegate that stores a Boolean in SharedPreferences under the key keyOf
 * derives from the property, which is the property name in PreferencesDelegate.kt. A missing key
 * yields default, and writes apply asynchronously.
 */
package com.prinelix.android.utils.ext

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanPreference(
    private val prefs: SharedPreferences,
    private val keyOf: KProperty<*>.() -> String,
    private val default: Boolean
) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return prefs.getBoolean(property.keyOf(), default)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        prefs.edit().putBoolean(property.keyOf(), value).apply()
    }

}
