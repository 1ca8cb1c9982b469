/*
 * Starts a mistake-fixing round in the fixing-mistakes mode. It loads the quiz questions, keeps the result of
 * copyIncorrectQuestions, and submits the quiz. It applies the returned quiz to the flows, then
 * sets the copied questions as the current ones and tracks a quiz start.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.lesson.quiz.Quiz
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity
import com.prinelix.android.ui.screens.quiz.domain.interactor.QuizQuestionsInteractor

internal suspend fun BaseFullQuizViewModel<*>.runFixMistakes() {
    viewModelFlows.contentModeFlow.value = fixMistakesMode
    val questionInteractor: QuizQuestionsInteractor = entryPoint.quizQuestionsInteractor()
    val questions = questionInteractor.getQuizQuestions(quizIdOrEmpty, screenWidthPx, handleSimpleQuizError())
    val questionsCopy = QuizEntity.copyIncorrectQuestions(questions)
    val questionsDataOrNull = submitSimpleQuiz(quizId = quizIdOrEmpty)
    // A null submission result stops the round before any flow update or tracking.
    val answersData: Quiz = questionsDataOrNull ?: return
    QuizEntity.updateQuiz(viewModelFlows, lessonController, lessonContentController, answersData, courseController)
    QuizEntity.setQuestionData(viewModelFlows, questionsCopy)
    updateCurrentQuizQuestions()
    trackQuizStarted(false)
}
