/*
 * Tweens the animatable for one second to the Float from its d() plus 90, so if d() gives 90f the
 * target is 180f. The call suspends until the tween finishes.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.b
import androidx.compose.animation.core.tween

// Turns the counter a further 90 degrees from where it currently is.
internal suspend fun animateCounterSize(animatable: Animatable<Float, AnimationVector1D>) {
    animatable.animateTo(animatable.d() + 90f, tween(durationMillis = 1000, easing = b))
}
