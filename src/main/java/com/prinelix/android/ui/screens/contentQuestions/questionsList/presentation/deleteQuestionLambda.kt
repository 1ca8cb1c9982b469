/*
 * Forwards a question id to the view model's onQuestionDeleted handler.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

internal suspend inline fun deleteQuestionLambda(
    viewModel: QuestionsViewModel,
    questionId: String
) {
    viewModel.onQuestionDeleted(questionId)
}
