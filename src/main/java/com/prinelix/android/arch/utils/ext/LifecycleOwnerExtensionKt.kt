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

@Composable
fun LifecycleOwner.doOnState(
    state: Lifecycle.State,
    action: () -> Unit
) {
    LaunchedEffect(this) {
        repeatOnLifecycle(state) {
            action()
        }
    }
}
