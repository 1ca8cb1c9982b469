/*
 * Plays a Lottie play-pause animation loaded from an asset and driven by PlayPauseIconState. One
 * remembered animatable holds progress, and the LottieAnimation below only reads it. A
 * LaunchedEffect keyed on the loaded composition and the target state moves that progress. Play
 * targets 0.5 and runs forward, Pause targets 0 and runs backward. A remembered flag makes the
 * first run snap without motion. Later changes animate, and onComplete is called only after the
 * animation returns.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun ControlledLottiePlayPauseAnimation(
    targetState: PlayPauseIconState,
    onComplete: () -> Unit = {},
) {
    val composition = rememberLottieComposition(
        spec = LottieCompositionSpec.Asset("play_pause_animation.json"),
    )
    val animatable = rememberLottieAnimatable()
    var hasStarted by remember { mutableStateOf(false) }

    // The composition is null until the asset loads, so this effect reruns once loading finishes.
    // A new targetState cancels any animation still running.
    LaunchedEffect(composition.value, targetState) {
        composition.value?.let { safeComposition ->
            val isPlayState = targetState == PlayPauseIconState.Play
            val targetProgress = if (isPlayState) 0.5f else 0f
            val speed = if (isPlayState) 1.0f else -1.0f

            // The first run only jumps to the target frame without animating
            if (!hasStarted) {
                // On the first pass, for example with Pause, progress is set straight to 0, so the
                // icon shows its resting frame.
                animatable.snapTo(safeComposition, progress = targetProgress)
                hasStarted = true
            } else {
                val currentProgress = animatable.progress

                // If progress already equals the target, nothing animates and onComplete is not
                // called.
                if (currentProgress != targetProgress) {
                    // The clip spans from the current progress to the target, and a negative speed
                    // plays it from the end back toward the start.
                    animatable.animate(
                        composition = safeComposition,
                        clipSpec = LottieClipSpec.Progress(
                            min = minOf(currentProgress, targetProgress),
                            max = maxOf(currentProgress, targetProgress),
                        ),
                        speed = speed
                    )
                    onComplete()
                }
            }
        }
    }

    LottieAnimation(
        composition = composition.value,
        progress = { animatable.progress },
    )
}
