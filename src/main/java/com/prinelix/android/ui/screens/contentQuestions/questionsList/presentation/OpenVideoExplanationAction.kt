/*
 * Hands the given explanation video to the inbox controller for playback, suspending until that
 * call returns.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.models.lesson.video.Video

internal class OpenVideoExplanationAction(
    private val viewModel: QuestionsViewModel,
    private val video: Video
) {
    suspend operator fun invoke() {
        viewModel.inboxController.playVideo(video = video)
    }
}
