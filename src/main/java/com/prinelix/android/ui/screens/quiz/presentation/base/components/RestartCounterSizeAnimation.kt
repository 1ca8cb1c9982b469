/*
 * Stops whatever the animatable is running, then launches animateCounterSize in a child scope.
 * coroutineScope suspends the caller until that launched animation completes.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun restartCounterSizeAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    animatable.stop()
    coroutineScope {
        launch { animateCounterSize(animatable) }
    }
}
