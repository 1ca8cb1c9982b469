/*
 * Eases its argument down to 0 over 300 ms; the progress component awaits it to hide the pill
 * before it resets the primary color and calls onFinished.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween

suspend fun ProgressFadeAnimation(pillOpacity: Animatable<Float, AnimationVector1D>): AnimationResult<Float, AnimationVector1D> {
    return pillOpacity.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = 300,
            easing = CubicBezierEasing(0f, 0f, 0.58f, 1f),
        )
    )
}
