/*
 * Runs the controller's operation on the given content question and calls onQuestionDeleted when
 * it succeeds.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.contentQuestion.ContentQuestion

internal suspend fun BaseQuizViewModel<*>.deleteQuestion(
    question: ContentQuestion
) {
    contentQuestionController.runWithQuestion(
        question = question,
        onSuccess = ::onQuestionDeleted
    )
}
