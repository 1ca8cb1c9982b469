/*
 * Ties a flow to a SavedStateHandle key so that its value survives process death: a value saved
 * under the key is put back into the flow, and each later value is saved under the key again.
 */
package com.prinelix.android.arch.presentation

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Saving happens while the returned flow is collected. */
fun <T> restoreSharedFlow(handle: SavedStateHandle, flow: MutableSharedFlow<T>, key: String): Flow<T> {
    if (handle.contains(key)) {
        @Suppress("UNCHECKED_CAST")
        flow.tryEmit(handle.get<Any?>(key) as T)
    }
    return flow.onEach { handle[key] = it }
}

/** Saving runs in scope for as long as the scope lives. */
fun <T> restoreStateFlow(handle: SavedStateHandle, scope: CoroutineScope, flow: MutableStateFlow<T>, key: String) {
    if (handle.contains(key)) {
        @Suppress("UNCHECKED_CAST")
        flow.value = handle.get<Any?>(key) as T
    }
    flow.onEach { handle[key] = it }.launchIn(scope)
}
