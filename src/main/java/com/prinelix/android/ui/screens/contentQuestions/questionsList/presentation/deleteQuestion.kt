/*
 * Passes a question to the controller's runWithQuestion, whose callback receives the question and
 * hands its id to deleteQuestionLambda for deletion.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestion

internal suspend inline fun deleteQuestion(
    viewModel: QuestionsViewModel,
    question: ContentQuestion
) {
    viewModel.contentQuestionController
        .runWithQuestion(question) { question ->
            deleteQuestionLambda(viewModel, question.id)
        }
}
