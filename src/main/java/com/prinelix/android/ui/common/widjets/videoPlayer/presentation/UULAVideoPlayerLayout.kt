/*
 * Composable helpers for the video player: a seek bar wrapper that turns seek positions into
 * SeekToInVideo UI events, small readers of boolean state, and z-index modifiers. The delayed
 * z-index helpers share one pattern. They raise an element's layer as soon as it becomes visible,
 * but lower it only 300 ms after it hides, so it keeps its layer for that time. withZIndex instead
 * places items on a fixed scale starting at 0.6.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.SeekToInVideo
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.VideoProgressBarState
import com.prinelix.android.ui.common.widjets.videoProgressBar.UULAVideoSeekBar
import kotlinx.coroutines.delay

@Composable
fun VideoPlayerSeekBar(
    onUIEvent: (VideoPlayerUIEvent) -> Unit,
    state: VideoProgressBarState,
    modifier: Modifier = Modifier,
) {

    // remember keyed on onUIEvent keeps the same onSeek lambda across recompositions, so the seek
    // bar gets a new callback only when onUIEvent itself changes.
    UULAVideoSeekBar(
        modifier = modifier,
        state = state,
        onSeek = remember(onUIEvent) { { onUIEvent(SeekToInVideo(it)) } },
    )
}
fun isStateTrue(state: MutableState<Boolean>): Boolean = state.value
fun isStateTrueRead(state: State<Boolean>): Boolean = state.value
fun isStateTrueMutable(state: MutableState<Boolean>): Boolean = state.value

@Composable
private fun delayedZIndex(visible: Boolean, onZIndex: (Boolean) -> Float): Modifier {
    // remember computes the starting value only on first composition; after that, only the effect
    // below changes it.
    var appliedZIndex by remember { mutableStateOf(onZIndex(visible)) }
    // A change of visible cancels the running effect and starts a new one, so if the element turns
    // visible again within the 300 ms wait, the pending lowering never happens.
    LaunchedEffect(visible) {
        if (visible) {
            appliedZIndex = onZIndex(true)
        } else {
            delay(300L)
            appliedZIndex = onZIndex(false)
        }
    }
    return Modifier.zIndex(appliedZIndex)
}
/**
 * Example: index 2 gives 0.62. Any index from 0 to 39 stays between the hidden (0) and visible (1)
 * layers of highDelayedZIndex.
 */
fun Modifier.withZIndex(index: Int): Modifier {
    /* Set 0.6 as a base Z-index and the index as a float fraction: * 0.01 */
    val zIndex = 0.6f + index * 0.01f
    return this.then(Modifier.zIndex(zIndex))
}

/**
 * 1 while visible, dropping to 0 only 300 ms after hiding.
 */
@Composable
fun highDelayedZIndex(visible: Boolean): Modifier =
    delayedZIndex(visible) { isVisible -> if (isVisible) 1f else 0f }

/**
 * 0 while visible, dropping to -1 only 300 ms after hiding, so the element sits below
 * default-layer siblings once hidden.
 */
@Composable
fun lowDelayedZIndex(visible: Boolean): Modifier =
    delayedZIndex(visible) { isVisible -> if (isVisible) 0f else -1f }
