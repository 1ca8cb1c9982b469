/*
 * Supplies the spring for the image tilt; its damping ratio below one makes it overshoot before it
 * settles.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring

internal object AnimatedImageRotationSpec {

    fun spec(): FiniteAnimationSpec<Float> = spring(dampingRatio = 0.335f, stiffness = 600f)
}
