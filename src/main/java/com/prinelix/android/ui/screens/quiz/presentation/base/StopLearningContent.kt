/*
 * Stops the current learning session through the view model's stop-learning interactor, the
 * counterpart of startLearningContent.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.controllers.lesson.domain.interactor.StopLearningInteractor

internal suspend fun BaseFullQuizViewModel<*>.stopLearningContent() {
        val value: StopLearningInteractor = this.stopLearningInteractor
        value.stopLearning()
    }
