/*
 * Runs an image upload for the message input dialog and turns the Retrofit reply into UI
 * callbacks. The repository holds the current Retrofit call, and clear cancels it if one has been
 * started and is still live. RetrofitCallback receives the result. It hides progress, then sends
 * transport failures, HTTP errors and error bodies to the interactor's apiErrorCallback and
 * dismisses the dialog. A normal body is parsed into an UploadedImage and passed to
 * responseCallback.
 */
package com.prinelix.android.ui.dialogs.messageInput.domain.interactor

import android.net.Uri
import androidx.core.net.toFile
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.RetrofitError
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ICommonNetworkResponse
import com.prinelix.android.arch.utils.FileUtils
import com.prinelix.android.arch.utils.RetrofitUtils
import com.prinelix.android.models.UploadedImage
import com.prinelix.android.ui.dialogs.messageInput.data.ContentImageRepository
import com.prinelix.android.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

class UploadImageInteractor @Inject constructor(
    private val repository: ContentImageRepository
) : CommonInteractor<Unit>(repository.appContext) {

    private val tag = "UploadImageInteractor"
    /**
     * Created lazily on the main dispatcher and used only on the success path, so the parsed image
     * reaches responseCallback on the main thread.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Main) }

    override fun clear() {
        super.clear()
        // The call stays null until the first upload has been started
        val currentCall = repository.call
        // Skips calls that are already cancelled, so calling clear more than once only cancels the
        // call the first time.
        currentCall?.takeIf { !it.isCanceled }?.cancel()
    }

    /**
     * Sends the cached image file to the Q&A image endpoint; the call is kept in the repository so
     * clear can cancel it, and its reply goes to RetrofitCallback.
     */
    fun uploadImageToServer(uri: Uri, dismissCallback: () -> Unit, responseCallback: ICommonNetworkResponse<UploadedImage>) {
        progressCallback?.showProgress()
        val file = uri.toFile()
        val part = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody(FileUtils.getMimeTypeFromUrl(file.path)?.toMediaTypeOrNull()))
        repository.retrofitService.uploadImageWithCookie(image = part).also { repository.call = it }
            .enqueue(RetrofitCallback(this, dismissCallback, responseCallback))
    }

    class RetrofitCallback(
        private val interactor: UploadImageInteractor,
        private val dismissCallback: () -> Unit,
        private val responseCallback: ICommonNetworkResponse<UploadedImage>,
    ) : Callback<JsonObject> {
        /**
         * Covers transport-level failures such as no connection or a cancelled call, which produce
         * no response.
         */
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            interactor.progressCallback?.hideProgress()
            dismissCallback()
            LogUtil.logThrowable(
                this, interactor.tag, t.message ?: "", t
            )
            interactor.apiErrorCallback?.onApiError(
                ApiError(t, ApiErrorType.ERROR)
            )
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

            val json = response.body().toString()
            // A body that mentions "error" is read as a RetrofitError
            val retrofitError = if (json.isNotEmpty() && json.contains("error", ignoreCase = true)) {
                try {
                    Gson().fromJson(json, RetrofitError::class.java)
                } catch (e: Exception) {
                    LogUtil.logThrowable(RetrofitUtils, "RetrofitUtils", e.message ?: "", e)
                    null
                }
            } else {
                null
            }

            // Progress is hidden before any branch, so every response hides it, whatever the
            // outcome.
            interactor.progressCallback?.hideProgress()
            when {
                // The status code wins over the body: a 413 reports SERVER_CONNECTION_ERROR even
                // when the body also holds an error.
                response.code() >= 400 -> {
                    interactor.apiErrorCallback?.onApiError(
                        ApiError(ApiErrorType.SERVER_CONNECTION_ERROR)
                    )
                    dismissCallback()
                }
                else -> {
                    // A status below 400 with an error body reports the first error message
                    // together with the status code.
                    if (retrofitError?.firstError() != null) {
                        interactor.apiErrorCallback?.onApiError(
                            ApiError(
                                type = ApiErrorType.ERROR,
                                message = retrofitError.firstError().orEmpty(),
                                code = response.code()
                            )
                        )
                        dismissCallback()
                    } else {
                        // Only this path leaves the dialog open, because dismissCallback is not
                        // called here.
                        interactor.scope.launch {
                            val item = Gson().fromJson(json, UploadedImage::class.java)
                            responseCallback.onResponse(item)
                        }
                    }
                }
            }
        }
    }
}
