/*
 * Hands a like tap on a question to the content question controller, which runs one reaction at a
 * time.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestion

/**
 * Обрабатывает реакцию на вопрос.
 */
internal suspend fun DiscussionViewModel.likeQuestion(question: ContentQuestion) {
    // Not yet liked: the controller sends a like; already liked: it removes the reaction only when
    // AI reactions are off, otherwise does nothing.
    contentQuestionController.likeOrRemoveReaction(question)
}
