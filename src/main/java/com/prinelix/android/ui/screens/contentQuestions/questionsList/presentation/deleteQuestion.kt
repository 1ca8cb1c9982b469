/*
 * Asks the controller to delete a question; its callback hands the question's id to
 * deleteQuestionLambda.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestion

internal suspend inline fun deleteQuestion(
    viewModel: QuestionsViewModel,
    question: ContentQuestion
) {
    viewModel.contentQuestionController
        .deleteQuestion(question) {
            deleteQuestionLambda(viewModel, question.id)
        }
}
