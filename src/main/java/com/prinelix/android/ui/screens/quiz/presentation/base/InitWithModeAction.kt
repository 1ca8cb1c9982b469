/*
 * Submits the view model's quiz id and applies the full-mode initial state only when submission
 * returns non-null.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

class InitWithModeAction(
    private val viewModel: BaseFullQuizViewModel<*>,
) {

    suspend fun run() {
        val resolvedQuizId = viewModel.quizIdOrEmpty
        viewModel.submitSimpleQuiz(resolvedQuizId)?.let { viewModel.applyFullModeInitialState(it) }
    }
}
