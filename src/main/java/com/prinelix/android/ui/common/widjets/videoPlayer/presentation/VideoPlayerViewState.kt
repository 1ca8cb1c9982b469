/*
 * What the video player view observes: the player, its flags, the controls overlay, the progress
 * bar, hints, the scrub timestamp and preview, the current args and one-off player events.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.media3.exoplayer.ExoPlayer
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.OverlayWithControlsState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.TimestampState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.VideoProgressBarState
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.VideoPlayerHintType
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.videoThumbnailsTest.VideoThumbnailState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * All members except events are StateFlows, so a new observer can read the current player, flags,
 * overlay, progress bar, hint, timestamp, thumbnail and args at once. events is typed as a plain
 * Flow of one-off VideoPlayerEvents, with no current value to read. Seven of the ten state flows
 * are nullable, videoPlayer among them, so drawing code must handle null rather than assume an
 * ExoPlayer exists. The class holds no logic: whoever builds it supplies every flow.
 */
class VideoPlayerViewState(
    val videoPlayer: StateFlow<ExoPlayer?>,
    val isPlaying: StateFlow<Boolean>,
    val isFullscreen: StateFlow<Boolean>,
    val isOverlayShown: StateFlow<Boolean>,
    val overlayWithControlsState: StateFlow<OverlayWithControlsState?>,
    val progressBarState: StateFlow<VideoProgressBarState?>,
    val hintType: StateFlow<VideoPlayerHintType?>,
    val timestampState: StateFlow<TimestampState?>,
    val thumbnailState: StateFlow<VideoThumbnailState?>,
    val args: StateFlow<VideoPlayerArgs?>,
    val events: Flow<VideoPlayerEvent>,
) : CommonViewState()
