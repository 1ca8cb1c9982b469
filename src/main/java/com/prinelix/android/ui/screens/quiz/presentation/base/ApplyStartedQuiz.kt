/*
 * Applies a freshly started quiz to the screen: it fetches the quiz, writes it into the shared
 * quiz flows, loads the questions returned at start, refreshes the timer, then records analytics.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.lesson.quiz.Quiz
import com.prinelix.android.models.lesson.quiz.StartQuizDto
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity

internal suspend fun BaseFullQuizViewModel.applyStartedQuiz(startQuizDto: StartQuizDto?, reportStart: Boolean) {
        val simpleQuiz: Quiz = this.submitSimpleQuiz(this.getQuizIdOrEmpty())
                ?: return
        QuizEntity.updateQuiz(this.viewModelFlows as QuizFlows, this.getLessonController(), this.getLessonContentController(), simpleQuiz, this.getCourseController())
        this.applyQuizQuestions(startQuizDto?.quizPassingQuestions, false)
        this.updateQuizTimer()
        if (reportStart) {
                this.getAnalyticsController().logQuizStart(this.getQuizIdOrEmpty())
            }
        this.trackQuizStarted(reportStart)
    }
