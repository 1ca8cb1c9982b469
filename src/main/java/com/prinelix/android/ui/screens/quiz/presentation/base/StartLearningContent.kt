/*
 * Starts learning for the current quiz by passing the view model's quiz id and learning content
 * type to its start-learning interactor.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.lesson.LearningContentType
import com.prinelix.android.ui.controllers.lesson.domain.interactor.StartLearningInteractor

internal suspend fun BaseFullQuizViewModel<*>.startLearningContent() {
    val value: StartLearningInteractor = this.startLearningInteractor
    val quizIdOrEmpty: String = quizIdOrEmpty
    val learningContentType: LearningContentType = getLearningContentType()
    value.startLearning(quizIdOrEmpty, learningContentType)
}
