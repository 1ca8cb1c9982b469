/*
 * Draws the video player as one Box of stacked layers, each shown, hidden or filled by reading a
 * MutableState handed in by the caller, so a change to one of those states recomposes the layers
 * that read it. The player surface, thumbnail, hint, overlay, loader and seeker come first. The
 * caller's overlayContent slot, the controls, the timestamp and the buttons follow, and the
 * bookmark overlay is last and topmost. Taps handled here become VideoPlayerUIEvents sent to the
 * view model returned by viewModelProvider.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.media3.exoplayer.ExoPlayer

import com.prinelix.android.arch.utils.directionalLayout
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.LoaderOverlay
import com.prinelix.android.ui.common.widjets.compose.VideoPlayer
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isLtr
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.spacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.BackgroundClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.ContentCancelled
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.RewindClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.CommentClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.OverlayWithControlsState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.TimestampState
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.ContentCancelButton
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.VideoPlayerHintByType
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.VideoPlayerHintType
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.VideoTimestampText
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButton
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.videoThumbnailsTest.VideoThumbnail
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.videoThumbnailsTest.VideoThumbnailState

import kotlinx.coroutines.CoroutineScope

/**
 * Inputs are kept as MutableState objects rather than values, so invoke reads the latest value at
 * each composition; the view model is reached through a provider lambda and is not stored.
 */
internal class VideoPlayerInnerContent(
    private val modifier: Modifier,
    private val viewModelProvider: () -> VideoPlayerContract.ViewModel,
    private val isShapeEnabled: Boolean,
    private val shapeState: MutableState<VideoPlayerArgs.Shape?>,
    private val listState: LazyListState?,
    private val overlayContent: @Composable BoxScope.() -> Unit,
    private val bottomContent: @Composable BoxScope.() -> Unit,
    private val exoPlayerState: MutableState<ExoPlayer?>,
    private val backgroundColorState: MutableState<Colors>,
    private val thumbnailState: MutableState<VideoThumbnailState?>,
    private val thumbnailProgress: MutableState<Float>,
    private val hintState: MutableState<VideoPlayerHintType?>,
    private val hintsVisible: MutableState<Boolean>,
    private val controlsVisible: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean?>,
    private val playlistVisible: MutableState<Boolean>,
    private val seekEnabledState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val overlayState: MutableState<OverlayWithControlsState?>,
    private val timestampState: MutableState<TimestampState?>,
    private val seekBarVisible: MutableState<Boolean>,
    private val controlsState: MutableState<Boolean>,
    private val fullscreenCommentState: MutableState<FullscreenCommentButtonState?>,
    private val cancelButtonVisible: MutableState<Boolean>,
    private val commentsState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Box children are drawn in the order written, so each later layer covers earlier ones and
        // gets touches first; reordering the blocks changes both what is seen and what takes a
        // tap. roundedTopShapeModifier is applied only when isShapeEnabled is true and shapeState holds a
        // shape, e.g. a shape set while isShapeEnabled is false leaves the box without it.
        Box(
            modifier = modifier
                .testTag("video_player_container")
                .clickableWithoutRipple(onClick = { viewModelProvider().onUIEvent(BackgroundClicked) })
                .thenIf(
                    shapeState.value != null && isShapeEnabled
                ) { roundedTopShapeModifier(shapeState) },
            contentAlignment = Alignment.TopStart,
        ) {
            // The player fills the box, paints the color held by backgroundColorState and also
            // sends BackgroundClicked, so a tap on the bare player reaches the view model like a
            // tap on the box; a null player is passed straight through.
            VideoPlayer(
                Modifier
                    .matchParentSize()
                    .background(backgroundColorState.value.value)
                    .clickableWithoutRipple(onClick = { viewModelProvider().onUIEvent(BackgroundClicked) }),
                exoPlayerState.value,
            ) {}

            // The thumbnail appears only while thumbnailState is non-null; its progress comes from
            // the separate thumbnailProgress state, so either can change without the other.
            thumbnailState.value?.let { thumbnailState ->
                VideoThumbnail(
                    modifier = Modifier.align(Alignment.Center),
                    spriteInfo = thumbnailState.spriteInfo,
                    currentPositionSeconds = thumbnailState.currentTimeSeconds,
                    progress = thumbnailProgress.value,
                )
            }

            // When a hint is set, tablets always pass hintsVisible as true, so on a tablet the
            // hint ignores the hintsVisible state.
            hintState.value?.let { hint ->
                VideoPlayerHintByType(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = spacingSmall),
                    hintsVisible = isTablet() || hintsVisible.value,
                    hint = hint,
                )
            }

            val controlsVisible = controlsVisible.value
            Overlay(
                modifier = Modifier
                    .matchParentSize()
                    .clickableWithoutRipple(onClick = { viewModelProvider().onUIEvent(BackgroundClicked) }),
                controlsVisible,
            )

            // loadingState is a nullable Boolean: only true shows the opaque loader, while null
            // and false hide it. It covers the player, thumbnail, hint and overlay but not the
            // layers declared after it.
            if (loadingState.value == true) {
                LoaderOverlay(
                    modifier = Modifier
                        .matchParentSize()
                        .align(Alignment.Center),
                    semiTransparent = false,
                )
            }

            if (playlistVisible.value) {
                // The seeker exists only while playlistVisible is true, and listScrollable is
                // applied only when a listState was given. viewModelProvider() runs here during
                // composition, so the bound onUIEvent targets the view model current then, unlike
                // the click lambdas, which call the provider on each tap.
                videoSeeker(
                    Modifier
                        .matchParentSize()
                        .thenIf(listState != null) { listScrollable(scope, listState!!) },
                    viewModelProvider()::onUIEvent,
                    seekEnabledState.value,
                )
            }

            // The caller's overlay slot sits above the seeker but below the controls and buttons
            // drawn after it.
            overlayContent()

            // overlayState may be null and is passed through unchanged; the controls get the same
            // bound onUIEvent as the seeker.
            animatedControls(
                hintsVisible.value,
                overlayState.value,
                viewModelProvider()::onUIEvent,
                Modifier.matchParentSize(),
            )

            val videoDuration = timestampState.value
            // The timestamp text shows only for a non-null TimestampState, aligned to the bottom
            // centre.
            if (videoDuration != null) {
                VideoTimestampText(
                    hintsVisible.value,
                    videoDuration,
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxSize(),
                )
            }

            // The skip button is gated by seekBarVisible, not by controlsVisible, which it only
            // receives; its tap sends RewindClicked.
            if (seekBarVisible.value) {
                skipButton(
                    hintsVisible.value,
                    controlsVisible,
                ) { viewModelProvider().onUIEvent(RewindClicked) }
            }

            directionalLayout {
                ReferenceContent(
                    viewModelProvider,
                    controlsState,
                )
            }

            bottomContent()

            // AbsoluteAlignment keeps the comment button on the physical right even in
            // right-to-left layouts. Tablets get spacingExtraLarge at the sides and spacingMedium
            // plus controlsSpacing below, and phones get spacingLarge for both. The click event
            // carries the state the button was drawn with.
            fullscreenCommentState.value?.let {
                FullscreenCommentButton(
                    Modifier
                        .align(AbsoluteAlignment.CenterRight)
                        .padding(
                            horizontal = if (isTablet()) spacingExtraLarge else spacingLarge,
                        )
                        .padding(
                            bottom = if (isTablet()) (spacingMedium + controlsSpacing) else spacingLarge,
                        ),
                    state = it,
                    onClick = { viewModelProvider().onUIEvent(CommentClicked(it)) },
                )
            }

            // The corner is chosen from isLtr(): TopStart when it returns true, TopEnd otherwise.
            if (cancelButtonVisible.value) {
                ContentCancelButton(
                    Modifier.align(if (isLtr()) Alignment.TopStart else Alignment.TopEnd),
                    onClick = { viewModelProvider().onUIEvent(ContentCancelled) },
                    hintsVisible.value,
                )
            }

            // Drawn last, the bookmark overlay is the topmost layer; it receives the MutableState
            // objects themselves and the provider, not their current values.
            directionalLayout {
                BookmarkOverlayContent(
                    commentsState,
                    hintsVisible,
                    viewModelProvider,
                )
            }
        }
    }
}
