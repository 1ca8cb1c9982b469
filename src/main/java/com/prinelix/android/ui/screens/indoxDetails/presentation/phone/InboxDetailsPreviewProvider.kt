/*
 * Supplies one sample view state for Compose previews, with a fixed content value of 100, default
 * player arguments, a command flow already holding a play command, and the mock feature
 * controller.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.phone

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.controller.featureController.FeatureController
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.FusibleFlow

@OptIn(InternalCoroutinesApi::class)
internal class InboxDetailsPreviewProvider : PreviewParameterProvider<InboxDetailsViewState> {
    /**
     * A getter, so every read builds a new sequence with fresh flows rather than sharing one
     * instance between previews. FeatureController.mock stands in for the feature controller.
     */
    override val values: Sequence<InboxDetailsViewState>
        get() = sequenceOf(
            InboxDetailsViewState(
                lessonContentFlow = MutableStateFlow(100),
                argsFlow = MutableStateFlow(VideoPlayerArgs.default),
                commandFlow = MutableStateFlow<VideoPlayerCommand>(
                    VideoPlayerCommand.SetPlayingState(true)
                ) as FusibleFlow<VideoPlayerCommand>,
                featureController = { FeatureController.mock }
            )
        )
}
