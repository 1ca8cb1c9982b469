/*
 * Asks the start-quiz interactor to start the current quiz, then hands the result to
 * applyStartedQuiz in a new coroutine, with failures routed to handleSimpleQuizError.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.lesson.quiz.StartQuizDto
import com.prinelix.android.ui.screens.quiz.domain.interactor.StartQuizInteractor

internal suspend fun BaseFullQuizViewModel<*>.loadQuizStart(reportStart: Boolean) {
        val value: StartQuizInteractor = this.startQuizInteractor
        val quiz: StartQuizDto? = value.startQuiz(questionSourceId ?: "", quizIdOrEmpty, retryCount, handleSimpleQuizError())
        launchWithContext { applyStartedQuiz(quiz, reportStart) }
    }
