/*
 * Defines how interactors report API failures and user-visible error messages to a listener, with
 * an optional retry hook.
 */
package com.prinelix.android.arch.domain.interactor

import com.prinelix.android.arch.domain.dto.ApiError

interface IApiErrorCallback {

    /**
     * Wraps either an ApiError or a plain message. onTop and delay default to true and zero.
     */
    sealed class ShowError {

        data class Api(
            val error: ApiError,
            val onTop: Boolean = true,
            val delay: Long = 0
        ) : ShowError()

        data class Text(
            val message: String?,
            val onTop: Boolean = true,
            val delay: Long = 0
        ) : ShowError()
    }

    /**
     * Bundles the same values that onApiError receives into one object.
     */
    data class Error(
        val error: ApiError?,
        val showError: Boolean,
        val tryAgainMethodName: String?,
        val tryAgain: (suspend () -> Unit)?
    )

    fun onApiError(
        error: ApiError,
        showError: Boolean = true,
        tryAgainMethodName: String? = null,
        tryAgain: (suspend () -> Unit)? = null
    )

    fun onShowError(error: ShowError)

}
