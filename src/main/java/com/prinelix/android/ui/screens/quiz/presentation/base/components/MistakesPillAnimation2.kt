/*
 * Springs the value to 1 with no-bounce damping and the same stiffness as the bouncy variant, so
 * it rises without overshoot, and suspends until settled or cancelled.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

internal suspend fun Animatable<Float, AnimationVector1D>.animateMistakesPillSecond() = animateTo(
    targetValue = 1f,
    animationSpec = spring(
        dampingRatio = Spring.DampingRatioNoBouncy,
        stiffness = 500f,
    ),
)
