/*
 * Launched by routeSubmitAnswer and kept in openAiJob, so cancelling that job during the delay
 * stops both the reset and the error.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.ui.screens.quiz.domain.entity.updateQuizState
import kotlinx.coroutines.delay

// After one minute without a result, resets the answer state and shows an error.
internal suspend fun BaseFullQuizViewModel<*>.openAiAnswerTimeout() {
        delay(60000)
        val viewModelFlows = this.viewModelFlows
        viewModelFlows.passingId = null
        viewModelFlows.questionSubmissionResult = null
        this.viewModelFlows.updateQuizState(randomController)
        this.showApiError(ApiError(ApiErrorType.ERROR))
    }
