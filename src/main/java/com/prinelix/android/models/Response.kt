/*
 * Models an API outcome as either a success or a failure carrying an ApiError.
 */
package com.prinelix.android.models

import com.prinelix.android.arch.domain.dto.ApiError

sealed class Response<out T> {

    data class ResponseSuccess<out T>(val result: T?) : Response<T>()

    /**
     * A failure may still carry a result.
     */
    data class ResponseFailed<out T>(val error: ApiError, val result: T? = null) :
        Response<T>()

}
