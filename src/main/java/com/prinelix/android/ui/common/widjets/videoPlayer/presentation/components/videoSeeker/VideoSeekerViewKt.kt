/*
 * Lays a double-tap seek surface over a video: a back zone and a forward zone, each 45% of the
 * width, with a 10% middle strip that only passes on single taps and long presses. A double tap on
 * a side runs that side's press handler, which raises the tap counters, shows that side's overlay
 * and hides the other, then calls onBack or onForward. Every tap restarts a one-second timer; when
 * it fires with no further tap, the counters and overlays are reset and onEnd is called.
 * LottieAssetView plays the arrow animation shown in each overlay.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSeeker

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.prinelix.android.arch.utils.ltrLayout
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.detectAdvancedGestures
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Single taps in any zone go to onPassClick and long presses to onLongPressStart and
 * onLongPressEnd; enabled is passed to every touch target and defaults to false.
 */
@Composable
fun VideoSeekerView(
    modifier: Modifier,
    onForward: () -> Unit = {},
    onBack: () -> Unit = {},
    onPassClick: () -> Unit = {},
    onLongPressStart: () -> Unit = {},
    onLongPressEnd: () -> Unit = {},
    enabled: Boolean = false,
    onEnd: () -> Unit = {}
) {
    // operation holds the direction of the last handled tap, so a change of direction can clear
    // the count before counting on.
    var operation by remember { mutableStateOf(OPERATION.UNKNOWN) }
    // endJob holds the pending one-second reset so the next tap can cancel it.
    var endJob by remember { mutableStateOf<Job?>(null) }
    val seekScope = rememberCoroutineScope()
    // seekCount starts at 1 and prepare never clears it, so it grows with every double tap; it
    // sets how many times the arrow animation loops.
    var seekCount by remember { mutableIntStateOf(1) }
    var forwardAlphaState by remember { mutableStateOf(false) }
    var backAlphaState by remember { mutableStateOf(false) }
    // duration is the number shown beside the arrow; prepare sets it to 0, which empties both
    // overlays.
    var duration by remember { mutableIntStateOf(0) }

    // Fades the forward overlay between hidden and fully shown instead of switching it at once.
    val alphaForward: Float by animateFloatAsState(
        targetValue = if (forwardAlphaState) 1f else 0f,
        label = "alphaForward"
    )
    val alphaBack: Float by animateFloatAsState(
        targetValue = if (backAlphaState) 1f else 0f,
        label = "alphaBack"
    )

    // Resets the seek state to its initial values
    val prepare: () -> Unit = {
        operation = OPERATION.UNKNOWN
        forwardAlphaState = false
        backAlphaState = false
        duration = 0
    }

    // Restarts the pending end-of-seek callback
    val handleKeyMotionUp: () -> Unit = {
        endJob?.cancel()
        endJob = seekScope.launch {
            // Example: taps at 0 ms and 600 ms cancel the first job, so the reset and onEnd run
            // once, at about 1600 ms.
            delay(1000)
            prepare()
            onEnd()
        }
    }

    // Handles a forward double tap. Switching from back to forward calls prepare first, so the
    // count restarts instead of continuing from the back taps. Example: two back taps show 2 on
    // the left; a forward tap then shows 1 on the right.
    val forwardPressHandler: () -> Unit = {
        if (operation != OPERATION.FORWARD) {
            prepare()
            operation = OPERATION.FORWARD
        }
        handleKeyMotionUp()
        seekCount++
        duration++
        backAlphaState = false
        forwardAlphaState = true
    }

    // Same steps as the forward handler for the back zone, with the overlay roles swapped.
    val backPressHandler: () -> Unit = {
        if (operation != OPERATION.BACK) {
            prepare()
            operation = OPERATION.BACK
        }
        handleKeyMotionUp()
        seekCount++
        duration++
        forwardAlphaState = false
        backAlphaState = true
    }

    // The back zone comes first in the Row, then the middle strip, then the forward zone; weights
    // 0.45, 0.1 and 0.45 split the full width.
    val content: @Composable () -> Unit = {
        Row(
            modifier = modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier.fillMaxSize().weight(0.45f),
            ) {
                // The handler runs before onBack, so the overlay state is already updated when the
                // caller is notified.
                RewindRipple(
                    modifier = Modifier.fillMaxSize(),
                    onClick = { onPassClick() },
                    onDoubleClick = {
                        backPressHandler()
                        onBack()
                    },
                    onLongPressStart = { onLongPressStart() },
                    onLongPressEnd = { onLongPressEnd() },
                    side = RippleSide.Left,
                    enabled = enabled,
                )
                // Overlay drawn above the ripple in the same Box; its alpha follows alphaBack, so
                // it fades in on back taps and out on forward taps or reset.
                Box(
                    Modifier
                        .fillMaxSize()
                        .graphicsLayer { alpha = alphaBack }
                ) {
                    // Keeps the overlay empty once prepare sets duration to 0, even while the
                    // fade-out is still running.
                    if (duration > 0) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.align(Alignment.Center)
                        ) {
                            // The arrow comes before the count here and after it in the forward
                            // overlay, so on each side it sits on the outer edge of the number.
                            LottieAssetView(fileName = "moving_arrow_back.json", modifier = Modifier.size(25.dp), iterations = seekCount)
                            FontText(text = duration.toString(), fontStyle = FontStyle.SUBHEADING_SMALL)
                        }
                    }

                }
            }
            // The middle strip has no double-tap action, so double taps there never seek.
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(0.1f)
                    .detectAdvancedGestures(
                        onSingleTap = { onPassClick() },
                        onLongPress = { onLongPressStart() },
                        onLongPressRelease = { onLongPressEnd() },
                        longPressEnabled = enabled
                    )
            )
            Box(
                modifier = Modifier.fillMaxSize().weight(0.45f),
            ) {
                RewindRipple(
                    modifier = Modifier.fillMaxSize(),
                    onClick = { onPassClick() },
                    onDoubleClick = {
                        forwardPressHandler()
                        onForward()
                    },
                    onLongPressStart = { onLongPressStart() },
                    onLongPressEnd = { onLongPressEnd() },
                    side = RippleSide.Right,
                    enabled = enabled
                )
                Box(
                    Modifier
                        .fillMaxSize()
                        .graphicsLayer { alpha = alphaForward }
                ) {
                    if (duration > 0) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.align(Alignment.Center)
                        ) {
                            FontText(text = duration.toString(), fontStyle = FontStyle.SUBHEADING_SMALL)
                            LottieAssetView(fileName = "moving_arrow_forward.json", modifier = Modifier.size(25.dp), iterations = seekCount)
                        }
                    }
                }
            }
        }
    }

    ltrLayout(content)
}

/**
 * Loads a Lottie animation from the app's assets by file name and plays it the given number of
 * times.
 */
@Composable
fun LottieAssetView(
    modifier: Modifier,
    fileName: String,
    iterations: Int
) {
    // composition is null until the asset has been parsed, and LottieAnimation draws nothing until
    // then.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset(fileName))
    val progress = animateLottieCompositionAsState(
        composition = composition,
        iterations = iterations
    )
    // Progress is passed as a lambda so it is read while drawing rather than during composition.
    LottieAnimation(
        composition = composition,
        progress = { progress.progress },
        modifier = modifier
    )
}
