/*
 * Stops the current content, then opens the chosen content through the lesson controller, which
 * routes the loaded result or the error to this view model's handlers.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.controllers.analytics.domain.dto.LessonContentNavigationType
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId

internal suspend fun LessonViewModel.setSelectedContent(
    contentId: ContentId,
    contentIndex: Int?,
    contentNavigationType: LessonContentNavigationType
) {
    this.lessonContentController.stopContent()
    // Passes true exactly when no contentIndex was given.
    this.lessonController.openContentQuestionFeedback(
        contentId,
        contentIndex == null,
        { loadedContent -> this.onLessonContentLoaded(contentId, loadedContent, contentIndex, contentNavigationType) },
        { error -> this.onContentLoadFailed(error) },
    )
}
