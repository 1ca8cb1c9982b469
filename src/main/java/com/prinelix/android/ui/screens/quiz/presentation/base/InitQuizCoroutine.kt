/*
 * Starts quiz setup by asking the lesson controller for the quiz's lesson, passing a callback and
 * a lesson handler built on this view model.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import kotlinx.coroutines.CoroutineScope

internal class InitQuizCoroutine(
    private val viewModel: BaseQuizViewModel<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val controller = viewModel.lessonController
        // Without a question source id, no request is sent.
        val questionSourceId = viewModel.questionSourceId ?: return
        controller.sendNetworkRequest(
            questionSourceId,
            viewModel.quizIdOrEmpty,
            InitQuizCallback(viewModel),
            InitQuizLessonHandler(viewModel),
        )
    }
}
