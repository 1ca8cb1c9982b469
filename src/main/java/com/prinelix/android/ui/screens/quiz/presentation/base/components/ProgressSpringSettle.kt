/*
 * Springs its argument to 1 with default damping at stiffness 500; the progress component applies
 * it to the pill opacity while the scale bounces.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

suspend fun ProgressSpringSettle(pillScaleX: Animatable<Float, AnimationVector1D>): AnimationResult<Float, AnimationVector1D> {
    return pillScaleX.animateTo(
        targetValue = 1f,
        animationSpec = spring(
            stiffness = 500f,
        )
    )
}
