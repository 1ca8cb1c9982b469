/*
 * Forwards every API error event from a flow to the main view model's onApiError. It unpacks the
 * error, the show flag, and the retry method name and retry callback.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.arch.domain.interactor.IApiErrorCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApiErrorCollector(
    private val viewModel: MainActivityViewModel,
) : FlowCollector<IApiErrorCallback.Error> {

    override suspend fun emit(value: IApiErrorCallback.Error) {
        with(viewModel) {
            onApiError(
                error = value.error ?: return,
                showError = value.showError,
                tryAgainMethodName = value.tryAgainMethodName,
                tryAgain = value.tryAgain,
            )
        }
    }
}

/**
 * Suspends until the flow completes or the caller is cancelled.
 */
suspend fun MainActivityViewModel.observeApiErrors(flow: Flow<IApiErrorCallback.Error>) {
    flow.collect(ApiErrorCollector(this))
}
