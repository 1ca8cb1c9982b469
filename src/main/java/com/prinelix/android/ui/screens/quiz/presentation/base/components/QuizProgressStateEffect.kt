/*
 * Plays the answer feedback on the quiz progress bar when its state asks for a non-default
 * animation. It tints the shared colour by correctness, runs the start animations, holds, runs the
 * end animations, then restores the colour and reports completion. The sequence runs in a
 * coroutine launched on the given scope, so invoke returns before it ends.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizProgressBarState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuizProgressStateEffect(
    private val state: QuizProgressBarState,
    private val scope: CoroutineScope,
    private val isCorrect: Boolean,
    private val onEvent: (QuizUIEvent) -> Unit,
    private val colorState: MutableState<Colors>,
    private val scaleAnimatable: Animatable<Float, AnimationVector1D>,
    private val progressAnimatable: Animatable<Float, AnimationVector1D>,
) {

    /** Plays the answer highlight animation, then restores the default colour and reports completion. */
    suspend operator fun invoke(){
        // A null or DEFAULT animation means no feedback is due, so nothing is cancelled and no
        // completion event is sent.
        if(state.animation == null || state.animation == QuizProgressBarState.Animation.DEFAULT) return

        // Cancels any sequence still running from an earlier call, so two sequences never write
        // colorState or the animatables at once.
        scope.coroutineContext.cancelChildren()
        scope.launch{
            colorState.value = if (isCorrect) Colors.BackgroundPositiveHigh else Colors.BackgroundCautionHigh

            // Both start animations run concurrently, and the hold below begins only after the
            // slower one ends.
            awaitAll(
                async{ animateScaleStart(scaleAnimatable = scaleAnimatable) },
                async{ animateProgressStart(progressAnimatable = progressAnimatable) },
            )

            delay(1200L)

            awaitAll(
                async{ animateScaleEnd(scaleAnimatable = scaleAnimatable) },
                async{
                    // Returns the progress to 0 over 300 ms, in parallel with the scale end
                    // animation.
                    progressAnimatable.animateTo(
                        0f,
                        tween(durationMillis = 300, easing = CubicBezierEasing(0f, 0f, 0.58f, 1f)),
                    )
                },
            )

            colorState.value = primaryBrandColor

            // Sent only when the coroutine gets this far, so a sequence cancelled by a later call
            // emits nothing.
            onEvent(QuizUIEvent.ProgressBarAnimationCompleted)
        }
    }

}
