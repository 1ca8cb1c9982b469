/*
 * Wraps a transition as a function that returns its current segment, meaning its initial and
 * target state, read fresh on every call.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

private class AnimatedImageSegment(private val transition: Transition<EnterExitState>) :
    () -> Transition.Segment<EnterExitState> {
    override fun invoke(): Transition.Segment<EnterExitState> = transition.segment
}
