/*
 * Tweens the value to 0 over 300 ms on an ease-out curve with control points (0, 0) and (0.58, 1),
 * so it moves fast at first and then slows. It suspends until done or cancelled.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween

internal suspend fun Animatable<Float, AnimationVector1D>.animateMistakesPillThird() = animateTo(
    targetValue = 0f,
    animationSpec = tween(
        durationMillis = 300,
        easing = CubicBezierEasing(
            a = 0f,
            b = 0f,
            c = 0.58f,
            d = 1f,
        ),
    ),
)
