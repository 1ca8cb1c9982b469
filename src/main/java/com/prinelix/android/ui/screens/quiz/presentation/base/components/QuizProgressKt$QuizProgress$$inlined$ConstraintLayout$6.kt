/*
 * Renders the quiz progress bar and runs its animations from a QuizProgressBarState. Remembered
 * Animatables keep progress, opacity, the mistakes offset, alpha and scale across recompositions.
 * Three LaunchedEffects drive them: a one-time intro, a progress-change animation and an
 * answer-feedback animation. The pill, the optional icon, the decoration and the bar are emitted
 * afterwards and read the current animatable values.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizProgressBarState

class QuizProgressContent(
    private val state: QuizProgressBarState,
    private val onFinished: Function1<*, *>,
    private val mistakes: Int,
    private val iconResId: Int
) {

    @Composable
    operator fun invoke() {

        // Remembered so the same holder is passed to the feedback effect and read by
        // animateColorAsState on every recomposition.
        val color = remember { mutableStateOf(initialProgressColor) }
        val colorAnimation =
            animateColorAsState(color.value.value, label = "QuizProgressColorAnimation")
        val progressColor = color.value.value
        val trackColor = Colors.UtilityOpacityLighten012.value

        val progress =
            remember {
                // If the intro has already completed, the bar starts full at 1 and the intro
                // effect below is skipped.
                Animatable(if (state.isInitialAnimationCompleted) 1.0f else 0.0f)
            }
        val opacity =
            remember {
                Animatable(if (state.isInitialAnimationCompleted) 1f else 0f)
            }
        val mistakesOffset =
            remember {
                // Starts at the current progress, so the bar opens at the progress the state
                // already holds.
                Animatable(state.progress)
            }
        val mistakesAlpha =
            remember {
                Animatable(0.0f)
            }
        val mistakesAnimationEnabled =
            state.animation == QuizProgressBarState.Animation.CORRECT
        val mistakesScale =
            remember {
                Animatable(0.0f)
            }
        val scope = rememberCoroutineScope()

        if (!state.isInitialAnimationCompleted) {
            // The constant key keeps the intro from restarting on recomposition.
            LaunchedEffect(key1 = true) {
                launchIfProgress(onFinished, progress, opacity)
            }
        }

        // A progress change cancels any running progress animation and starts a new one.
        LaunchedEffect(state.progress) {
            state.animateProgressChange(mistakesOffset)
        }

        LaunchedEffect(state.animation) {
            state.animateAnswerFeedback(
                scope,
                mistakesAnimationEnabled,
                onFinished,
                color,
                mistakesAlpha,
                mistakesScale
            )
        }

        MistakesPill(mistakes)
        // The icon appears only when there are no mistakes. It uses the same alpha and scale that
        // the feedback effect animates.
        if (mistakes == 0) {
            ProgressIcon(iconResId, mistakesAlpha.value, mistakesScale.value)
        }
        ProgressBarDecoration()

        ProgressBar(
            Modifier.layoutId("progressBar"),
            mistakesOffset.value,
            color.value,
            state.submittedQuestions,
            {
                drawProgress(
                    progress,
                    trackColor,
                    opacity,
                    mistakesOffset,
                    colorAnimation,
                    mistakesAlpha,
                    progressColor
                )
            }
        )
    }

}
