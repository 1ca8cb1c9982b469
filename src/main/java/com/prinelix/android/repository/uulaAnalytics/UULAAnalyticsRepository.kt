/*
 * Sends content and video-complete analytics events through IUULAAnalyticsService, passing a fixed
 * key and the XMLHttpRequest marker with each payload. Both public calls go through sendRequest,
 * which wraps the service result in Response.ResponseSuccess or, on an HttpException, builds
 * Response.ResponseFailed around an ApiError.
 */
package com.prinelix.android.repository.uulaAnalytics

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.prinelix.android.api.IUULAAnalyticsService
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.RetrofitError
import com.prinelix.android.models.Response
import com.prinelix.android.models.analytics.ContentEventData
import com.prinelix.android.models.analytics.VideoCompleteEventData
import retrofit2.HttpException

@Instrumented
class UULAAnalyticsRepository @Inject constructor(
    @ApplicationContext val appContext: Context,
    val analyticsService: IUULAAnalyticsService
) {

    suspend fun contentEvent(data: ContentEventData): Response<Unit> =
        sendRequest { analyticsService.sendContentEvent(XApiKey, "XMLHttpRequest", data) }

    suspend fun sendVideoCompleteEvent(data: VideoCompleteEventData): Response<Unit> =
        sendRequest { analyticsService.sendVideoCompleteEvent(XApiKey, "XMLHttpRequest", data) }

    /**
     * Catches only HttpException, so any other exception thrown by block reaches the caller.
     */
    suspend fun <T> sendRequest(block: suspend () -> T): Response<T> {
        return try {
            Response.ResponseSuccess(block())
        } catch (e: HttpException) {
            val code = e.code()
            val errorString = e.response()?.errorBody()?.string().orEmpty()

            val error =
                if (errorString.isNotEmpty() && errorString.contains("error", ignoreCase = true)) {
                    try {
                        Gson().fromJson(errorString, RetrofitError::class.java)
                    } catch (ex: Exception) {
                        null
                    }
                } else {
                    null
                }


            // The order matters: any code of 400 or more becomes SERVER_CONNECTION_ERROR, so a 404
            // ignores the parsed error. Only lower codes use the parsed error or the exception
            // message.
            val outError = if (code >= 400) {
                ApiError(ApiErrorType.SERVER_CONNECTION_ERROR)
            } else if (error != null) {
                ApiError(ApiErrorType.ERROR, error.firstError().orEmpty(), code)
            } else {
                ApiError(ApiErrorType.ERROR, e.message())
            }

            Response.ResponseFailed(outError)
        }
    }

    companion object {
        private const val XApiKey = "YOUR_API_KEY"
    }
}
