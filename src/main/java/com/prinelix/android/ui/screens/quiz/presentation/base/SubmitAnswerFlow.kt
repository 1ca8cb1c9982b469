/*
 * Marks the current answer as submitted in the view model's shared quiz flows.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.screens.quiz.domain.entity.onAnswerSubmitted

internal suspend fun BaseFullQuizViewModel<*>.submitAnswerFlow() {
        onAnswerSubmitted(viewModelFlows)
    }
