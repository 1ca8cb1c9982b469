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
    val video = videoFlow.args?.video
    questionsController.openQuestions(
        QuestionsArgs(
            contentId = ContentId.VideoId(video?.id.orEmpty(), null),
            courseId = videoFlow.args?.video?.courseId,
            shouldNotifyOnNewContent = video?.canCreateContentQuestion == true,
            shouldShowNewContentCreationButton = video?.canAskNewQuestion == true,
            initialToolbarType = QuestionsToolbar.VideoSeparate,
            bottomSheetSettings = BottomSheetSettings(
                isHideable = false,
                // Waits for the first positive height
                peekHeight = videoFlow.videoState.filterNotNull().first { it > 0 }
            ),
            screenAnimation = ScreenAnimation.BOTTOM_SHEET,
            durationSeconds = video?.duration
        )
    )
}
