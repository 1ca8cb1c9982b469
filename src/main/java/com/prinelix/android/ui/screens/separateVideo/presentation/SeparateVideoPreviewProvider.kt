/*
 * Supplies sample view states for Compose previews of the separate video screen. One sample has no
 * player arguments and the other has the default arguments, so both the empty and the configured
 * player can be previewed.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsStates
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentInfo

import kotlin.sequences.Sequence

import kotlinx.coroutines.flow.MutableStateFlow

class SeparateVideoPreviewProvider : PreviewParameterProvider<SeparateVideoViewState> {
    /**
     * This is a getter, so each read builds new state flows. Apart from the player arguments the
     * two samples are identical, and playingState is false while the command flow holds a playing
     * command.
     */
    override val values: Sequence<SeparateVideoViewState>
        get() = sequenceOf(
            SeparateVideoViewState(
                MutableStateFlow(null),
                contentInfoState = MutableStateFlow(ContentInfo.sample()),
                actionButtonsStates = MutableStateFlow(ActionButtonsStates.sample()),
                playingState = MutableStateFlow(false),
                lessonContent = MutableStateFlow(LessonContent.create()),
                commandFlow = MutableStateFlow(VideoPlayerCommand.SetPlayingState(isPlaying = true))
            ),
            SeparateVideoViewState(
                MutableStateFlow(
                    VideoPlayerArgs.default

                ),
                contentInfoState = MutableStateFlow(ContentInfo.sample()),
                actionButtonsStates = MutableStateFlow(ActionButtonsStates.sample()),
                playingState = MutableStateFlow(false),
                lessonContent = MutableStateFlow(LessonContent.create()),
                commandFlow = MutableStateFlow(VideoPlayerCommand.SetPlayingState(isPlaying = true))
            )
        )
}
