/*
 * Listens for Rive pauses. When the state machine named "State Machine 1" pauses, it cancels the
 * landing screen's fallback timer and runs onPause.
 */
package com.prinelix.android.ui.screens.startApp.landing.presentation

import androidx.compose.runtime.MutableState
import app.rive.runtime.kotlin.core.PlayableInstance
import com.prinelix.android.ui.common.widjets.rive.SimpleRiveAnimationListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class RiveStateListener(
    private val scope: CoroutineScope,
    private val onPause: () -> Unit,
    private val jobState: MutableState<Job?>,
): SimpleRiveAnimationListener() {

    override fun notifyPause(animation: PlayableInstance) {
        super.notifyPause(animation)
        if (
            animation.name == "State Machine 1"
        ) {
            // Runs on Main, so the job cancel and onPause happen on the main thread. Cancelling
            // first stops the 5000ms timer from calling the same action again.
            scope.launch(Dispatchers.Main) {
                jobState.value?.cancel()
                onPause()
            }
        }
    }
}
