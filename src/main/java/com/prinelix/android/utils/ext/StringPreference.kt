/*
 * Acts as a property delegate that stores a nullable String in SharedPreferences under the key
 * keyOf derives from the property. A missing key yields default, and writes use apply.
 */
package com.prinelix.android.utils.ext

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPreference(
    private val prefs: SharedPreferences,
    private val keyOf: KProperty<*>.() -> String,
    private val default: String
) : ReadWriteProperty<Any, String?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        return prefs.getString(property.keyOf(), default)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        prefs.edit().putString(property.keyOf(), value).apply()
    }

}
