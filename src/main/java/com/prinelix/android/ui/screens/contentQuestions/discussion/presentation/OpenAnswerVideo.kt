/*
 * Passes the answer's video to inboxController for playback and suspends the caller.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.models.lesson.video.Video

suspend fun DiscussionViewModel.openAnswerVideo(video: Video) {
    inboxController.playVideo(video)
}
