/*
 * Runs the progress and fill init animations concurrently on the given scope, waits for both, then
 * reports that the bar is initialised.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineScope

class QuizProgressLaunchIf(
    private val onEvent: (QuizUIEvent) -> Unit,
    private val progressAnimatable: Animatable<Float,AnimationVector1D>,
    private val fillAnimatable: Animatable<Float,AnimationVector1D>,
) {

    suspend operator fun invoke(scope: CoroutineScope){
        awaitAll(
            scope.async{ animateProgressInit(progressAnimatable)},
            scope.async{ animateFillInit(fillAnimatable)}
        )

        // Reached only after both animations finish; if either throws or the caller is cancelled,
        // no event is sent.
        onEvent(QuizUIEvent.ProgressBarInitialized)
    }

}
