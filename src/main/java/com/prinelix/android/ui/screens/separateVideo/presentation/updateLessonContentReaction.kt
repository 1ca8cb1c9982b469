/*
 * Sends the user's reaction through the feedback controller and stores the content it returns on
 * the video flow.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.UserReaction

internal suspend fun SeparateVideoViewModel.updateLessonContentReaction(
    userReaction: UserReaction,
    lessonContent: LessonContent
) {
    val flow = viewModelFlows
    val updatedContent = lessonContentFeedbackController.updateUserReaction(userReaction, lessonContent)
    // The content returned by the controller is stored, not the argument, so the field and
    // lessonContentFlow both hold the controller's result.
    flow.lessonContent = updatedContent
    flow.lessonContentFlow.tryEmit(updatedContent)
}
