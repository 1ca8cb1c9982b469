/*
 * Suspending callback, so callers must invoke it from a coroutine.
 */
package com.prinelix.android.arch.presentation

import com.prinelix.android.arch.domain.dto.ApiError

/**
 * Handles an [ApiError] returned by a network request; true means the error was handled here, so
 * the generic error report is skipped.
 */
interface ISimpleNetworkErrorResponse {

    suspend fun onNetworkError(error: ApiError?): Boolean

}
