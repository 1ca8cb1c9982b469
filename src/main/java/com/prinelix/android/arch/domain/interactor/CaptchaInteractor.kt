/*
 * Fetches a captcha token for an action; any exception other than cancellation is wrapped as an ApiError, reported through
 * the interactor's callbacks, and null is returned.
 */
package com.prinelix.android.arch.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.ui.controllers.captcha.domain.dto.Action
import kotlin.coroutines.cancellation.CancellationException

abstract class CaptchaInteractor<D>(appContext: Context) : CommonInteractor<D>(appContext) {

    suspend fun getCaptchaToken(action: Action): String? {
        val p: ApiError = try {
            return entryPoint.getCaptchaControllerLazy().get().getToken(action)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiError(e)
        }

        // The API error callback fires only when there is no network handler or it returns false.
        if (!(networkErrorResponse?.onNetworkError(p) ?: false))
            apiErrorCallback?.onApiError(p)
        if (isProgressEnabled)
            progressCallback?.hideProgress()
        return null
    }

}
