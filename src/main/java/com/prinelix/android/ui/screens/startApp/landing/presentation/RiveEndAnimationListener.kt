/*
 * Callback applied to a Rive view. When ending is requested, it sets the state machine's end input
 * and launches AnimationEndTimeout with onAnimationEnd in the given scope. It stores that Job in
 * animationJobState, replacing any earlier value.
 */
package com.prinelix.android.ui.screens.startApp.landing.presentation

import androidx.compose.runtime.MutableState
import app.rive.runtime.kotlin.RiveAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RiveEndAnimationListener(
    private val shouldEndAnimation: Boolean,
    private val scope: CoroutineScope,
    private val onAnimationEnd: () -> Unit,
    private val animationJobState: MutableState<Job?>
) : (RiveAnimationView) -> Unit {

    override fun invoke(view: RiveAnimationView) {
        // When shouldEndAnimation is false, the call does nothing and the stored job is left
        // unchanged.
        if (shouldEndAnimation) {
            view.setBooleanState(
                stateMachineName = "State Machine 1",
                inputName = "EndOnboardingAnimation",
                value = true
            )

            val timeoutJob =
                scope.launch { AnimationEndTimeout(onAnimationEnd = onAnimationEnd) }
            animationJobState.value = timeoutJob
        }
    }
}
