/*
 * Supplies one fixed GoalsInformationViewState for Compose previews. It holds three Q&A items, a
 * video player flow that starts from VideoPlayerArgs.default, and a guide video flow held at
 * LOADING. The values getter builds new lists and flows on every read, so no two previews share
 * the same mutable flows.
 */
package com.prinelix.android.ui.screens.goals.information.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.screens.goals.information.domain.dto.GoalsQnAItem
import com.prinelix.android.ui.screens.goals.information.domain.dto.GuideVideoState
import com.prinelix.android.ui.screens.goals.information.presentation.GoalsInformationViewState
import kotlinx.coroutines.flow.MutableStateFlow

class GoalsInformationPreviewProvider : PreviewParameterProvider<GoalsInformationViewState> {
    override val values: Sequence<GoalsInformationViewState>
        get() {
            // The answers range from empty to long enough to wrap. The third argument is false for
            // the first item and true for the other two.
            val qna = listOf(
                GoalsQnAItem("Qiestion 1", "", false),
                GoalsQnAItem("Qiestion 2", "Answer 2", true),
                GoalsQnAItem(
                    "Long Qiestion 3 Long Qiestion 3 Long Qiestion 3 Long Qiestion 3",
                    "Long Answer 3 Long Answer 3 Long Answer 3 Long Answer 3 Long Answer 3 Long Answer 3",
                    true
                ),
            )

            val videoPlayerState = MutableStateFlow(VideoPlayerArgs.default)
            val videoState = MutableStateFlow(GuideVideoState.LOADING)
            return sequenceOf(GoalsInformationViewState(qna, videoPlayerState, videoState))
        }
}
