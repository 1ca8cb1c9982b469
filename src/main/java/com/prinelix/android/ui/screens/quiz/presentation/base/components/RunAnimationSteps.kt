/*
 * Calls showStep with STATE_1 three times in a row, and each call suspends until it returns. After
 * the last one finishes, it restarts the counter size animation.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.runAnimationSteps(
    counterSize: Animatable<Float, AnimationVector1D>,
    showStep: suspend CoroutineScope.(AnimationStep) -> Unit,
) {
    showStep(AnimationStep.STATE_1)
    showStep(AnimationStep.STATE_1)
    showStep(AnimationStep.STATE_1)
    restartCounterSizeAnimation(counterSize)
}
