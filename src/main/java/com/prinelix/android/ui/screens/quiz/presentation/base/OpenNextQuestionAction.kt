/*
 * After the continue button, rebuilds the question state and, for restricted standalone quizzes,
 * reloads the content questions.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.screens.quiz.domain.entity.updateQuestionState

@Suppress("MaxLineLength")
internal class OpenNextQuestionAction(
    private val viewModel: BaseFullQuizViewModel<*>
) {
    suspend fun run() { with(viewModel.viewModelFlows) {
        // State is rebuilt from the view-model flows with the style from getStyle(null) and the
        // random controller.
        updateQuestionState(viewModel.cssStyleCacheController.getStyle(null),
                            null,
                            viewModel.randomController)

        // Both checks must hold; a standalone quiz without an active restriction keeps its
        // questions.
        if (viewModel.isStandaloneQuiz && viewModel.isRestrictionActive()) {
            viewModel.reloadContentQuestions(false)
        }
    }}}
