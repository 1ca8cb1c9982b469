/*
 * Submits the current open-answer question through completionInteractor and passes a non-null
 * result to onSubmissionResult. It always calls submitQuestionResultUpdate afterwards, even when
 * the result is null.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

internal suspend fun ExamSimulatorQuizViewModel.submitOpenAnswer(isRetake: Boolean) {
    val currentState = viewState

    // With no current question, this returns before any submission is made.
    val question = currentState.firstOption.invoke() ?: return
    val result = completionInteractor.value.submitQuizOpenAnswer(
        questionId = currentState.firstOption.invoke()?.id.orEmpty(),
        isRetake = isRetake,
        retryCount = retryCount,
        errorResponse = handleSimpleQuizError()
    )

    result?.let {
        onSubmissionResult(question, it)
    }

    submitQuestionResultUpdate(question, result)
}
