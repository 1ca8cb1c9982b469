/*
 * Starts a quiz on the given, possibly null, questions. It opens a session, hides results, selects
 * full mode and stores the questions, then refreshes them and the timer and tracks the start.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes

import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity

internal suspend fun PracticeCenterQuizViewModel.initUnansweredMode(questions: List<QuizPassingQuestion>) {
    startLearningSession()
    viewModelFlows.isResultScreenShown = false
    viewModelFlows.contentModeFlow.value = fullMode
    QuizEntity.setQuestionData(viewModelFlows, questions)
    updateCurrentQuizQuestions()
    updateQuizTimer()
    trackQuizStarted(false)
}
