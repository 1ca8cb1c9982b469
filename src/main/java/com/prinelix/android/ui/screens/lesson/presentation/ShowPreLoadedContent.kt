/*
 * Replays lesson content already held in lessonFlows, or retries loading it when only its id is
 * known.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.controllers.analytics.domain.dto.LessonContentNavigationType
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId

internal suspend fun LessonViewModel.showPreLoadedContent() {
    val contentId = lessonFlows.contentId
    val lessonContent = lessonFlows.lessonContent
    // Nothing happens without a content id. With an id but no cached content it falls back to
    // retrySelectedContent. Otherwise it reuses the cached content with the default navigation
    // type and no selected lesson ids.
    if (contentId != null) {
        if (lessonContent == null) retrySelectedContent() else {
            onLessonContentLoaded(
                contentId = contentId,
                lessonContent = lessonContent,
                selectedLessonIds = null,
                lessonContentNavigationType = LessonContentNavigationType.DEFAULT,
            )
        }
    }
}
