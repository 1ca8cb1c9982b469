/*
 * Picks the evaluation path for the current question by its kind: complex answers, OpenAI answers,
 * or the default.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.QuestionType
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState

internal suspend fun BaseFullQuizViewModel<*>.routeSubmitAnswer() {
        val question: QuizScreenState.Question? = this.viewModelFlows.currentQuestion()
        val questionEntity: IQuestionData? = question?.question
        if (questionEntity != null) {
                when (questionEntity.kind) {
                    QuestionType.ComplexAnswerQuestion -> this.evaluateOpenQuestion(questionEntity)
                    QuestionType.OpenAiAnswerQuestion -> {
                        // The timeout job starts before the AI request, so an answer that never
                        // arrives still resets the screen after the delay.
                        this.openAiJob = launchWithContext { openAiAnswerTimeout() }
                        this.evaluateOpenQuestionWithAi(questionEntity)
                    }
                    else -> this.evaluateQuestion(questionEntity)
                }
            }
        // Cancels any pending submit job even when no question was found.
        this.submitAnswerJob?.cancel()
    }
