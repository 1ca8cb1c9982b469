/*
 * Handles a reaction on a question under reactionMutex, so concurrent calls run one at a time.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.lesson.UserReaction
import kotlinx.coroutines.sync.withLock

/**
 * Обрабатывает реакцию на вопрос; вызовы выполняются под мьютексом.
 */
internal suspend fun DiscussionViewModel.likeQuestion(question: ContentQuestion) {
    reactionMutex.withLock {
        // Not yet liked: publish the question; already liked: check access only when AI reactions
        // are off, otherwise do nothing.
        if (question.userReaction != UserReaction.LIKED) {
            questionController.publishQuestion(question)
        } else if (!isAiReactionEnabled()) {
            questionController.checkQuestionAccess(question)
        }
    }
}
