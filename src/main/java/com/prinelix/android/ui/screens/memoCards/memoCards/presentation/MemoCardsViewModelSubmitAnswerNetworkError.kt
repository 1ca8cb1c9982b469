/*
 * A stateless singleton that submitAnswer passes to the interactor, so a failed answer submission
 * never reaches the user, whatever ApiError is reported.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse

internal object MemoCardsViewModelSubmitAnswerNetworkError : ISimpleNetworkErrorResponse {
    override suspend fun onNetworkError(error: ApiError?): Boolean {
        // При получении ошибки ничего не показываем, обрабатываем только, чтобы не вызывались дефолтные
        // методы
        return true
    }
}
