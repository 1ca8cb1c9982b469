/*
 * App-wide receiver of API errors that no screen handles itself. Errors that end the session are
 * passed on through eventFlow, which MainActivityViewModel collects to run the logout teardown;
 * errors meant to be shown are passed on through showErrorFlow.
 */
package com.prinelix.android.arch.domain.interactor.implementation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.interactor.IApiErrorCallback
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class GlobalApiErrorCallback @Inject constructor() : IApiErrorCallback {

    private val events = MutableSharedFlow<ApiError?>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val eventFlow: SharedFlow<ApiError?> = events

    private val showErrors = MutableSharedFlow<IApiErrorCallback.ShowError>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val showErrorFlow: SharedFlow<IApiErrorCallback.ShowError> = showErrors

    override fun onApiError(
        error: ApiError,
        showError: Boolean,
        tryAgainMethodName: String?,
        tryAgain: (suspend () -> Unit)?
    ) {
        when (error.type) {
            // The session is gone, so the app logs out.
            ApiErrorType.NOT_AUTHENTICATED,
            ApiErrorType.LOGOUT,
            ApiErrorType.TOKEN_EXPIRED -> events.tryEmit(error)

            else -> if (showError) onShowError(IApiErrorCallback.ShowError.Api(error))
        }
    }

    override fun onShowError(error: IApiErrorCallback.ShowError) {
        showErrors.tryEmit(error)
    }
}
