package com.prinelix.android.utils.ext

import android.content.SharedPreferences
import kotlin.reflect.KProperty

// String
fun SharedPreferences.stringPreference(defaultValue: String = "") =
    StringPreference(this, KProperty<*>::name, defaultValue)

// Int
fun SharedPreferences.intPreference() =
    IntPreference(this, KProperty<*>::name)

// Long
fun SharedPreferences.longPreference() =
    LongPreference(this, KProperty<*>::name)

// Boolean
fun SharedPreferences.booleanPreference() =
    BooleanPreference(this, KProperty<*>::name, false)

// Float
fun SharedPreferences.floatPreference() =
    FloatPreference(this, KProperty<*>::name)
