/*
 * Backs a property with a SavedStateHandle entry, keyed by key or else by the property name. Reads
 * fall back to defaultValue when the entry is absent or null. With no handle, reads give
 * defaultValue and writes are dropped. savedState gives the same for non-null properties.
 */
package com.prinelix.android.arch.utils

import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SavedStateDelegate<T : Serializable>(
    private val savedStateHandle: SavedStateHandle?,
    private val key: String? = null,
    private val defaultValue: T? = null
) : ReadWriteProperty<Any, T?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T? =
        (savedStateHandle?.get<T>(key ?: property.name) ?: defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        savedStateHandle?.set(key ?: property.name, value)
    }
}

/**
 * Property delegate over this handle's entry under [key] (or the property name), reading
 * [defaultValue] while nothing is stored; with no handle, reads give [defaultValue] and writes are
 * dropped.
 */
fun <T> SavedStateHandle?.savedState(key: String? = null, defaultValue: T): ReadWriteProperty<Any, T> =
    object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T =
            this@savedState?.get<T>(key ?: property.name) ?: defaultValue

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            this@savedState?.set(key ?: property.name, value)
        }
    }
