/*
 * Starts creating a content question whose parent is this quiz, with no parent question.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.LinkedContent

/**
 * Creation is enabled only when the current question's flag is exactly true, so a null question
 * disables it; exam-simulator mode makes EXAM_SIMULATOR the parent type, otherwise QUIZ.
 */
internal fun BaseQuizViewModel<*>.createNewQuestion() {
    viewModelFlows.also { flows ->
        contentQuestionController.createNewQuestion(
            source = flows.argsTitle,
            contentId = contentId,
            enableCreateQuestion = flows.currentQuestion()?.question?.question?.canCreateContentQuestion == true,
            parentContentId = quizId,
            parentContentType = if (flows.contentMode().isExamSimulator()) LinkedContent.Type.EXAM_SIMULATOR else LinkedContent.Type.QUIZ,
            parentQuestionId = null
        )
    }
}
