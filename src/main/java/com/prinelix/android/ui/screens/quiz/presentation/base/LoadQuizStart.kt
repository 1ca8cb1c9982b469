/*
 * Asks the start-quiz interactor to start the current quiz, then hands the result to
 * applyStartedQuiz through dispatch, with failures routed to handleSimpleQuizError.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.lesson.quiz.StartQuizDto
import com.prinelix.android.ui.screens.quiz.domain.interactor.StartQuizInteractor

internal suspend fun BaseFullQuizViewModel.loadQuizStart(reportStart: Boolean) {
        val value: StartQuizInteractor = this.startQuizInteractor
        val quiz: StartQuizDto? = value.startQuiz(this.getQuestionSourceId() ?: "", this.getQuizIdOrEmpty(), this.getRetryCount(), this::handleSimpleQuizError)
        this.dispatch { applyStartedQuiz(quiz, reportStart) }
    }
