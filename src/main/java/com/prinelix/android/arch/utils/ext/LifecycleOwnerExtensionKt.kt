/*
 * Runs a callback from Compose each time the owner's lifecycle reaches the given state, restarting
 * if the owner instance changes.
 */
package com.prinelix.android.arch.utils.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
fun LifecycleOwner.OnLifecycleState(
    state: Lifecycle.State,
    action: () -> Unit
) {
    LaunchedEffect(this) {
        repeatOnLifecycle(state) {
            action()
        }
    }
}

/** Collects [flow] with [action] whenever the owner is at least started. */
fun <T> LifecycleOwner.observeFlow(flow: Flow<T>, action: suspend (T) -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(action)
        }
    }
}
