/*
 * Adds two LifecycleOwner helpers that run suspending work only while the owner is at least
 * STARTED, using lifecycleScope and repeatOnLifecycle. Work is cancelled when the owner drops
 * below STARTED and runs again when it returns.
 */
package com.prinelix.android.ui.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> LifecycleOwner.observe(flow: Flow<T>, processor: suspend (T) -> Unit) {
    lifecycleScope.launch {
        // Each time the owner restarts, the flow is collected from the beginning.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect {
                processor(it)
            }
        }
    }
}

fun LifecycleOwner.callOnStart(processor: suspend () -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The processor runs again after every stop and start, not once.
            processor()
        }
    }
}
