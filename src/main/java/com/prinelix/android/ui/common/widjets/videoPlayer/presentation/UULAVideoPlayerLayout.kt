/*
 * The video player as screens place it. UULAVideoPlayerLayout is the ConstraintLayout that gives its
 * content the player's fullscreen flag. Inside it, UULAVideoPlayer lays out a 16:9 slot the caller
 * constrains, and draws the player over that slot, or over the whole layout while fullscreen; the
 * plain UULAVideoPlayer draws the player where it is placed. Both feed the view model its args and
 * commands and pass its events on.
 * Also here: a seek bar wrapper that turns seek positions into
 * ProgressBarStopTracking UI events, small readers of boolean state, and z-index modifiers. The delayed
 * z-index helpers share one pattern. They raise an element's layer as soon as it becomes visible,
 * but lower it only 300 ms after it hides, so it keeps its layer for that time. withZIndex instead
 * places items on a fixed scale starting at 0.6.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.layout.onSizeChanged
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent
import kotlinx.coroutines.flow.Flow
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
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.ProgressBarStopTracking
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.VideoProgressBarState
import com.prinelix.android.ui.common.widjets.videoProgressBar.UULAVideoSeekBar
import kotlinx.coroutines.delay

@Composable
fun UULAVideoPlayerLayout(
    modifier: Modifier = Modifier,
    content: @Composable ConstraintLayoutScope.(isFullscreen: Boolean) -> Unit,
) {
    // The same view model instance as the player's inside, so the flag follows the player.
    val viewModel: VideoPlayerViewModel = hiltViewModel()
    val isFullscreen by viewModel.viewModelFlows.isFullscreen.collectAsState()
    ConstraintLayout(modifier = modifier) {
        content(isFullscreen)
    }
}

@Composable
fun ConstraintLayoutScope.UULAVideoPlayer(
    ref: ConstrainedLayoutReference,
    isFullscreen: Boolean,
    args: VideoPlayerArgs?,
    commands: () -> Flow<VideoPlayerCommand> = EmptyCommandFlowProvider(),
    onEvent: (VideoPlayerEvent) -> Unit = IgnoreVideoPlayerEvent,
    constrainBlock: ConstrainScope.() -> Unit = {},
) {
    val viewModel: VideoPlayerViewModel = hiltViewModel()
    val playerRef = createRef()
    // The slot keeps the player's place in the screen; its measured height goes to the view model.
    Box(
        modifier = Modifier
            .constrainAs(ref, constrainBlock)
            .aspectRatio(16f / 9f)
            .onSizeChanged(remember(viewModel) { InlineSpaceHeightHandler(viewModel) })
    )
    // Without args the player box is still placed, empty, so references to it stay valid.
    Box(
        modifier = highDelayedZIndex(isFullscreen)
            .constrainAs(playerRef, ConstrainVideoReference(ref, isFullscreen))
    ) {
        if (args != null) {
            UULAVideoPlayer(args = args, commands = commands, onEvent = onEvent, viewModel = viewModel)
        }
    }
}

@Composable
fun UULAVideoPlayer(
    args: VideoPlayerArgs,
    modifier: Modifier = Modifier,
    commands: () -> Flow<VideoPlayerCommand> = EmptyCommandFlowProvider(),
    onEvent: (VideoPlayerEvent) -> Unit = IgnoreVideoPlayerEvent,
    viewModel: VideoPlayerViewModel = hiltViewModel(),
) {
    val owner = LocalLifecycleOwner.current
    LaunchedEffect(viewModel, owner) {
        LaunchOnceCoroutine(viewModel, owner)(this)
    }
    LaunchedEffect(viewModel, args) {
        ArgsSetupCoroutine(viewModel, args)(this)
    }
    LaunchedEffect(viewModel, commands) {
        val handle = CommandCoroutine(viewModel)
        commands().collect { handle(it) }
    }
    LaunchedEffect(viewModel, onEvent) {
        val forward = EventForwardCoroutine(onEvent)
        viewModel.viewModelFlows.events.collect { event: VideoPlayerEvent -> forward(event) }
    }
    UULAVideoPlayerInner(viewModel = { viewModel }, modifier = modifier)
}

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
        onSeek = remember(onUIEvent) { { position: Int -> onUIEvent(ProgressBarStopTracking(position)) } },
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
