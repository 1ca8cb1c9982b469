/*
 * Gets the teacher's answer for the current question by submitting an empty answer with no image,
 * then applies the returned result.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes

internal suspend fun PracticeCenterQuizViewModel.revealOpenAiTeacherAnswerAsync() {
    // Does nothing when there is no current question.
    val question = viewModelFlows.currentQuestion()?.question ?: return
    val result = submitOpenAiAnswerInteractor.submitPracticeCenterOpenAiAnswer(
        practiceCenterId = getPracticeCenterId(),
        questionId = question.id,
        attemptId = "",
        answerText = "",
        attachment = null,
        imageSize = retryCount,
        response = handleSimpleQuizError(),
    )
    updateSubmittedQuestionResult(result)
}
