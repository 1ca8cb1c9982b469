/*
 * Animates the value to 0.01 over one second with easing d. The caller stays suspended until that
 * animation ends or is cancelled.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.d
import androidx.compose.animation.core.tween

internal suspend fun startCounterAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    animatable.animateTo(0.01f, tween(durationMillis = 1000, easing = d))
}
