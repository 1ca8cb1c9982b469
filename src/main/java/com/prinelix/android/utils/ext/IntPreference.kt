/*
 * Acts as a property delegate that stores an Int in SharedPreferences under the key keyOf derives
 * from the property. A missing key reads as 0, and writes use apply.
 */
package com.prinelix.android.utils.ext

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntPreference(
    private val prefs: SharedPreferences,
    private val keyOf: KProperty<*>.() -> String
) : ReadWriteProperty<Any, Int> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Int {
        return prefs.getInt(property.keyOf(), 0)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        prefs.edit().putInt(property.keyOf(), value).apply()
    }

}
