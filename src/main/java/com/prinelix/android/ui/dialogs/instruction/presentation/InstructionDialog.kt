/*
 * Shows an instruction (title, description, steps and a looping video) in a modal bottom sheet,
 * driven by the state flows of a BaseInstructionViewModel. Each use calls the viewModel lambda
 * again instead of holding a stored instance. One ExoPlayer is built and remembered per
 * composition. It is handed to a lifecycle hook that stops it on pause, prepares it again on resume
 * and releases it when the dialog leaves the composition, and it gets a
 * new media source whenever the state's video source changes. Share texts emitted by the view
 * model go to shareText, the share button calls shareInstruction, and both swipe dismissal and the
 * close button call onStart, the view model's back press.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.dialogs.instruction.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.arch.utils.shareText
import com.prinelix.android.ui.common.widjets.bottomSheet.UULAModalBottomSheet
import com.prinelix.android.ui.common.widjets.bottomSheet.rememberModalSheetState
import com.prinelix.android.ui.common.widjets.compose.HorizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.instruction.presentation.BaseInstructionViewModel
import com.prinelix.android.ui.screens.instruction.presentation.components.InstructionCardOrSkeleton
import com.prinelix.android.ui.screens.instruction.presentation.components.InstructionVideo
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

@Composable
fun InstructionDialog(
    viewModel: () -> BaseInstructionViewModel,
) {
    // screenState can be null before content arrives, so every read of it below uses safe calls
    // with defaults.
    val screenState by viewModel().viewState.screenState.collectAsState()
    val isLoadingState by viewModel().viewState.isLoading.collectAsState()

    val context = currentContext()
    // remember with no keys keeps the same player across recompositions of this dialog.
    val player =
        remember {
            // Decoder fallback lets playback try a lower-priority decoder when the preferred one
            // fails to initialise.
            val renderersFactory: RenderersFactory =
                DefaultRenderersFactory(context)
                    .setEnableDecoderFallback(true)
            ExoPlayer.Builder(context)
                .setRenderersFactory(renderersFactory)
                .build()
        }
    // Registers the lifecycle hook that stops this player on pause and releases it on dispose.
    setupWithLifecycleObserver(player = player)

    val sheetState = rememberModalSheetState()
    val scope = rememberCoroutineScope()

    val intentFlow = viewModel().viewState.intentFlow
    // Each text emitted on the intent flow is passed to shareText with the current context.
    intentFlow.collectAsEffect { intentText -> context.shareText(intentText) }
    val source = screenState?.videoSource
    // Keyed on the source, so the effect reruns only when videoSource changes, and a null source
    // leaves the player as it is.
    LaunchedEffect(source) {
        // Reads the latest state when the effect runs, looping the video.
        val videoSource = screenState?.videoSource
        if (videoSource != null) {
            player.setMediaSource(videoSource)
            player.prepare()
            // REPEAT_MODE_ONE replays the current item each time it ends.
            player.repeatMode = Player.REPEAT_MODE_ONE
        }
    }
    // Swiping or tapping outside calls onStart directly, without the hide animation the close
    // button waits for; the callback is remembered per viewModel provider.
    UULAModalBottomSheet(
        onDismiss = remember(viewModel) { { viewModel().onStart() } },
        sheetState = sheetState,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The share icon appears only when allowSharing is exactly true; both false and a null
            // state give no start icon.
            val shareButton =
                if (screenState?.allowSharing == true) {
                    ToolbarButton.shareButton(
                        onClick =
                            remember(viewModel) {
                                { viewModel().shareInstruction() }
                            },
                    )
                } else {
                    null
                }
            UULAToolbar(
                startButton = shareButton,
                title = ToolbarTitle.SmallTitle(screenState?.title),
                endButton =
                    ToolbarButton.closeButton {
                        // Hides the sheet first, then closes the dialog.
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            viewModel().onStart()
                        }
                    },
            )
            // A null isLoading counts as not loading, and a missing description or step list
            // falls back to an empty value.
            InstructionCardOrSkeleton(
                isLoading = isLoadingState ?: false,
                modifier = Modifier.padding(horizontal = HorizontalSpacing),
                title = screenState?.description ?: "",
                steps = screenState?.steps ?: persistentListOf(),
                content = { InstructionVideo(it, player) },
            )
        }
    }
}

/**
 * DisposableEffect(Unit) runs once when this composable enters the composition, so the observer is
 * added a single time per composition, not on every recomposition, and removed when it leaves.
 */
@Composable
fun setupWithLifecycleObserver(player: ExoPlayer) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(Unit) {
        val observer =
            object : DefaultLifecycleObserver {
                // The player is stopped as soon as the owner pauses.
                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                    player.stop()
                }

                // The kept media is prepared again when the owner resumes.
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    player.prepare()
                }
            }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            player.release()
        }
    }
}
