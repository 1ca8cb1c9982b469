/*
 * Animates its argument to 1 over 1000 ms on the same ease-out curve as ProgressFillAnimation; the
 * progress component runs it on the fill alpha alongside that mask fade.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween

suspend fun ProgressFillRestart(progress: Animatable<Float, AnimationVector1D>): AnimationResult<Float, AnimationVector1D> {
    return progress.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 1000,
            easing = CubicBezierEasing(0f, 0f, 0.58f, 1f),
        )
    )
}
