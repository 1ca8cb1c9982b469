/*
 * Draws the quiz progress bar with its mistakes pill and correct-answer pill, driving every moving
 * part from Animatables held across recompositions. On first show it fades the bar mask and fill
 * in together and then calls onFinished. Later progress changes either snap or tween
 * entranceProgress. A CORRECT animation bounces the pill scale and raises its opacity, holds,
 * fades the pill out, then calls onFinished. The Animatables go to ProgressTrackUpdate and are
 * read on each frame by the pill and the bar.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizProgressBarState

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
private fun QuizProgressConstraintContent(
    progressBarState: QuizProgressBarState,
    phase: Int,
    onFinished: suspend () -> Unit,
    barWidth: Int
) {
    val primaryColor = remember { mutableStateOf(primaryBrandColor) }
    val animatedPrimaryColor = animateColorAsState(
        targetValue = primaryColor.value.value,
        label = "QuizProgressColorAnimation",
    )
    val primary = primaryColor.value.value
    val track = Colors.UtilityOpacityLighten012.value
    // Both alphas start at 1 when the reveal was already shown, so entering composition again does
    // not replay it.
    val barMaskAlpha = remember {
        Animatable(if (progressBarState.isInitialAnimationCompleted) 1f else 0f)
    }
    val fillAlpha = remember {
        Animatable(if (progressBarState.isInitialAnimationCompleted) 1f else 0f)
    }
    // Seeded with the current progress, so the bar shows that value at once instead of animating
    // up from zero.
    val entranceProgress = remember { Animatable(progressBarState.progress) }
    val pillScaleX = remember { Animatable(0f) }
    val isPillVisible = progressBarState.animation == QuizProgressBarState.Animation.CORRECT
    val pillOpacity = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()

    // Reveal the bar once, unless the initial animation has already been shown.
    if (!progressBarState.isInitialAnimationCompleted) {
        // Keyed on a constant, so this runs once per entry into composition; both 1000 ms fades
        // run in parallel, and onFinished fires about a second later.
        LaunchedEffect(true) {
            awaitAll(
                async { ProgressFillAnimation(barMaskAlpha) },
                async { ProgressFillRestart(fillAlpha) },
            )
            onFinished()
        }
    }
    // With no animation the bar jumps straight to the new value; otherwise it eases there over 150
    // ms, for example from 0.4 to 0.5.
    LaunchedEffect(progressBarState.progress,) {
        if (progressBarState.animation == null) {
            entranceProgress.snapTo(progressBarState.progress)
        } else {
            entranceProgress.animateTo(
                progressBarState.progress,
                animationSpec = tween(
                    durationMillis = 150,
                    easing = CubicBezierEasing(0f, 0f, 0.58f, 1f)
                )
            )
        }
    }
    LaunchedEffect(progressBarState.animation) {
        if (isPillVisible) {
            // Runs in the remembered scope rather than the effect's own, so a later change of
            // animation does not cancel it; the sequence is the spring settle, a 500 ms hold, a
            // 300 ms fade, then onFinished.
            scope.launch {
                awaitAll(
                    async { ProgressBounceAnimation(pillScaleX) },
                    async { ProgressSpringSettle(pillOpacity) },
                )
                delay(500)
                async { ProgressFadeAnimation(pillOpacity) }.await()
                primaryColor.value = primaryBrandColor
                onFinished()
            }
        }
    }
    MistakesPill(phase = phase,)
    // The scaled pill is drawn only in phase 0.
    if (phase == 0) {
        progressPill(
            width = barWidth,
            pillScaleX = pillScaleX.value,
            pillOpacity = pillOpacity.value
        )
    }
    pillBackground()
    submittedProgressBar(
        modifier = Modifier
            .layoutId("progressBar"),
        progress = entranceProgress.value,
        color = primaryColor.value,
        submitted = progressBarState.submittedQuestions,
    ) { content ->
        ProgressTrackUpdate(
            barMaskAlpha = barMaskAlpha,
            track = track,
            fillAlpha = fillAlpha,
            progress = entranceProgress,
            primary = animatedPrimaryColor,
            pillScaleX = pillScaleX,
            primaryValue = primary,
            contentContainer = content,
        )
    }
}
