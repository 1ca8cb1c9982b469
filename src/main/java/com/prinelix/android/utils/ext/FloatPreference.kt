/*
 * Acts as a property delegate that stores a Float in SharedPreferences under the key keyOf derives
 * from the property. A missing key reads as 0f, and writes use apply.
 */
package com.prinelix.android.utils.ext

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FloatPreference(
    private val prefs: SharedPreferences,
    private val keyOf: KProperty<*>.() -> String
) : ReadWriteProperty<Any, Float>
{
    override fun getValue(thisRef: Any, property: KProperty<*>): Float
    {
        return prefs.getFloat(property.keyOf(), 0f)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Float) {
        prefs.edit().putFloat(property.keyOf(), value).apply()
    }

}
