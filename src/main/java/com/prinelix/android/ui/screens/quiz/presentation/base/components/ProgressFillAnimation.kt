/*
 * Fades an Animatable up to 1 over 1000 ms on an ease-out curve; the progress component runs it on
 * the bar mask alpha during the first reveal.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween

suspend fun ProgressFillAnimation(progress: Animatable<Float, AnimationVector1D>): AnimationResult<Float, AnimationVector1D> {
    return progress.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 1000,
            easing = CubicBezierEasing(0f, 0f, 0.58f, 1f),
        )
    )
}
