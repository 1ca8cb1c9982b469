/*
 * Springs the value to 1 with low damping, so it overshoots and bounces before settling, and
 * suspends until it finishes or is cancelled.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

internal suspend fun Animatable<Float, AnimationVector1D>.animateMistakesPillFirst() = animateTo(
    targetValue = 1f,
    animationSpec = spring(
        dampingRatio = 0.335f,
        stiffness = 500f,
    ),
)
