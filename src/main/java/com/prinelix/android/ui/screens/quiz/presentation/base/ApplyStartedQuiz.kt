/*
 * Applies a freshly started quiz to the screen: it fetches the quiz, writes it into the shared
 * quiz flows, loads the questions returned at start, refreshes the timer, then records the quiz
 * start (a repeated pass as a repeat).
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.lesson.quiz.Quiz
import com.prinelix.android.models.lesson.quiz.StartQuizDto
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity

internal suspend fun BaseFullQuizViewModel<*>.applyStartedQuiz(startQuizDto: StartQuizDto?, reportStart: Boolean) {
        val simpleQuiz: Quiz = this.submitSimpleQuiz(quizIdOrEmpty)
                ?: return
        QuizEntity.updateQuiz(this.viewModelFlows, lessonController, lessonContentController, simpleQuiz, courseController)
        this.applyQuizQuestions(startQuizDto?.quizPassingQuestions)
        this.updateQuizTimer()
        this.trackQuizStarted(reportStart)
    }
