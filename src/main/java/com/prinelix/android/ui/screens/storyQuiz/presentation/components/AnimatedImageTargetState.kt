/*
 * Wraps a transition as a function that returns its current target enter or exit state each time
 * it is called.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

private class AnimatedImageTargetState(
    private val transition: Transition<EnterExitState>,
) : () -> EnterExitState {
    override fun invoke(): EnterExitState = transition.targetState
}
