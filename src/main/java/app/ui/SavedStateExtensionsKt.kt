/*
 * Stores objects in a SavedStateHandle as Gson JSON strings and restores them.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

fun <T> SavedStateHandle.getSavedJson(key: String, clazz: Class<T>): T? {
    val json: String? = get(key)
    // A missing or null entry gives null without parsing.
    return json?.let { GsonInstrumentation.fromJson(Gson(), it, clazz) }
}

fun SavedStateHandle.setSavedJson(key: String, value: Any?) {
    val json: String? = value?.let { GsonInstrumentation.toJson(Gson(), it) }
    set(key, json)
}
