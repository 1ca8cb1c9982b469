package app.common2

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// By default the preference key is the delegated property's name.
@Suppress("UNCHECKED_CAST")
inline fun stringPreference(
    preferences: SharedPreferences,
    noinline keyProvider: (KProperty<*>) -> String = PreferenceKeyNameProperty as (KProperty<*>) -> String,
    defaultValue: String = ""
): ReadWriteProperty<Any?, String?> = StringPreference(preferences, keyProvider, defaultValue)
