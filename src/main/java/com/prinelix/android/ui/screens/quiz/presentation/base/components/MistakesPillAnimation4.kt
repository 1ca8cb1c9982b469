/*
 * Tweens the value to 0 over 300 ms on the same ease-out curve as animateMistakesPillThird.
 * Target, duration and easing all match, so either call produces the same motion.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween

internal suspend fun Animatable<Float, AnimationVector1D>.animateMistakesPillFourth() = animateTo(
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
