/*
 * Acts as a property delegate that stores a Long in SharedPreferences under the key keyOf derives
 * from the property. A missing key reads as 0, and writes use apply.
 */
package com.prinelix.android.utils.ext

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LongPreference(
    private val prefs: SharedPreferences,
    private val keyOf: KProperty<*>.() -> String
) : ReadWriteProperty<Any, Long> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Long {
        return prefs.getLong(property.keyOf(), 0L)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        prefs.edit().putLong(property.keyOf(), value).apply()
    }

}
