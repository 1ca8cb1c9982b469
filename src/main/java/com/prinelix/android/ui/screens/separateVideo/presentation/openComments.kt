/*
 * Opens the questions screen for the current standalone video as a bottom sheet that cannot be
 * hidden. The sheet's flags come from the video's permissions. Its peek height comes from the
 * player's video state, so the call suspends until that state reports a positive value.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ScreenAnimation
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsArgs

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun SeparateVideoViewModel.openComments() {
    // With no args or no video, the content id falls back to an empty id, and the `== true` checks
    // turn both permission flags false.
    val video = viewModelFlows.args?.video
    questionsController.openQuestions(
        QuestionsArgs(
            contentId = ContentId.VideoId(video?.id.orEmpty(), null),
            courseId = viewModelFlows.args?.video?.courseId,
            canCreateQuestion = video?.canCreateContentQuestion == true,
            showCreateQuestionButton = video?.canNewContentQuestion == true,
            toolbar = QuestionsToolbar.VideoSeparate,
            bottomSheetSettings = BottomSheetSettings(
                isHideable = false,
                // Waits for the first positive height
                peekHeight = viewModelFlows.videoState.filterNotNull().first { it > 0 }
            ),
            animation = ScreenAnimation.BOTTOM_SHEET,
            videoDuration = video?.duration
        )
    )
}
