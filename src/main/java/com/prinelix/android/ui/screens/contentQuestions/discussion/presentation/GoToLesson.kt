/*
 * Chooses exactly one inbox controller action from the screen arguments and the content type.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestionContentType

/**
 * Выбирает действие контроллера inbox по аргументам экрана и типу контента.
 */
internal suspend fun DiscussionViewModel.goToLesson() {
    val lessonId = viewModelFlows.getArgs()?.lessonId
    // Order matters: a non-blank lessonId wins; null, empty or whitespace ids fall to the Video
    // type check, and everything else refreshes.
    when {
        !lessonId.isNullOrBlank() -> inboxController.markAllRead()
        getContentId()?.type == ContentQuestionContentType.Video -> inboxController.loadNextPage()
        else -> inboxController.refresh()
    }
}
