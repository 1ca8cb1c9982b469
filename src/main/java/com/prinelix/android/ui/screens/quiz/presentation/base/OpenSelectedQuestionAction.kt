/*
 * When a question is opened, rebuilds its state from the view-model flows with the getStyle(null)
 * style and random controller, then reloads questions for standalone quizzes.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.screens.quiz.domain.entity.updateQuestionState

@Suppress("MaxLineLength")
internal class OpenSelectedQuestionAction(private val viewModel: BaseFullQuizViewModel<*>) {
    suspend fun run() {

        viewModel.viewModelFlows.updateQuestionState(
                            viewModel.cssStyleCacheController.getStyle(null),
                            null,
                            viewModel.randomController)

        // Unlike the continue-button path, no restriction check applies here.
        if (viewModel.isStandaloneQuiz) {
            viewModel.reloadContentQuestions(false)
        }
    }
}
