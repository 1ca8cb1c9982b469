/*
 * Springs its argument to 1 with a low damping ratio of 0.335, so the value overshoots and bounces
 * before it settles; the progress component uses it for the pill's horizontal scale.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

suspend fun ProgressBounceAnimation(pillScaleX: Animatable<Float, AnimationVector1D>): AnimationResult<Float, AnimationVector1D> {
    return pillScaleX.animateTo(
        targetValue = 1f,
        animationSpec = spring(
            dampingRatio = 0.335f,
            stiffness = 500f
        )
    )
}
