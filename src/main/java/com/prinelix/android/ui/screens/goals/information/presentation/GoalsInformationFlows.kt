/*
 * Builds the state behind the goals information screen. At construction it reads the navigation
 * arguments from saved state and builds eight question-and-answer items from string resources. It
 * then hands that list, together with mutable flows for the video player arguments and the video state, to
 * a GoalsInformationViewState. In init, qnaItems must be assigned before viewState is built,
 * because viewState takes it as input.
 */
package com.prinelix.android.ui.screens.goals.information.presentation

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.goals.information.domain.dto.GoalsInformationArgs
import com.prinelix.android.ui.screens.goals.information.domain.dto.GoalsQnAItem
import com.prinelix.android.ui.screens.goals.information.domain.dto.GuideVideoState
import kotlinx.coroutines.flow.MutableStateFlow
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs

class GoalsInformationFlows(
    resourceUtils: ResourceUtils,
    savedStateHandle: SavedStateHandle
) : CommonViewModelFlows<GoalsInformationViewState, GoalsInformationArgs>(savedStateHandle) {
    /**
     * Starts as LOADING, and can later move to HIDDEN or READY.
     */
    val videoState = MutableStateFlow(GuideVideoState.LOADING)

    /**
     * Player arguments for the guide video; null until a video URL is found.
     */
    val videoPlayerArgs = MutableStateFlow<VideoPlayerArgs?>(null)

    override val argsKey = simpleNameOf(GoalsInformationArgs::class)

    override val viewState: GoalsInformationViewState

    /**
     * Each element is an immutable data class. To expand or collapse an entry, replace it with a
     * copy that has isExpanded changed. A SnapshotStateList lets Compose see that replacement.
     */
    val qnaItems: SnapshotStateList<GoalsQnAItem>

    init {
        // The second answer depends on whether flash cards are available
        val maxStreakFreezesStringId =
            if (args?.hasFlashCards == true) {
                R.string.goals_answer_2_part_1
            } else {
                R.string.goals_answer_2_part_1_no_cards
            }

        // Positions 0 through 7 hold questions 1 through 8 in this fixed order, and every item
        // starts collapsed.
        qnaItems = mutableStateListOf(
            GoalsQnAItem(
                question = resourceUtils.getStringById(R.string.goals_question_1),
                answer = resourceUtils.getStringById(R.string.goals_answer_1),
                isExpanded = false
            ),
            GoalsQnAItem(
                question = resourceUtils.getStringById(R.string.goals_question_2),
                answer = resourceUtils.getStringById(maxStreakFreezesStringId),
                isExpanded = false
            ),
            GoalsQnAItem(
                question = resourceUtils.getStringById(R.string.goals_question_3),
                answer = resourceUtils.getStringById(R.string.goals_answer_3_part_1),
                isExpanded = false
            ),
            GoalsQnAItem(
                question = resourceUtils.getStringById(R.string.goals_question_4),
                answer = resourceUtils.getStringById(R.string.goals_answer_4_part_1),
                isExpanded = false
            ),
            GoalsQnAItem(
                question = resourceUtils.getStringById(R.string.goals_question_5),
                answer = resourceUtils.getStringById(R.string.goals_answer_5_part_1),
                isExpanded = false
            ),
            GoalsQnAItem(
                question = resourceUtils.getStringById(R.string.goals_question_6),
                answer = resourceUtils.getStringById(R.string.goals_answer_6_part_1),
                isExpanded = false
            ),
            GoalsQnAItem(
                question = resourceUtils.getStringById(R.string.goals_question_7),
                answer = resourceUtils.getStringById(R.string.goals_answer_7_part_1),
                isExpanded = false
            ),
            GoalsQnAItem(
                question = resourceUtils.getStringById(R.string.goals_question_8),
                answer = resourceUtils.getStringById(R.string.goals_answer_8_part_1),
                isExpanded = false
            )
        )

        // Assigned last because it needs the finished qnaItems list, along with the videoPlayerArgs
        // and videoState flows declared above.
        viewState = GoalsInformationViewState(
            items = qnaItems,
            videoPlayerArgs = videoPlayerArgs,
            guideVideoState = videoState,
        )
    }
}
