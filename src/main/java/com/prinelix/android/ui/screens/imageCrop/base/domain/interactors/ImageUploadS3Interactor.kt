/*
 * Prepares an S3 upload target and uploads an image through UploadImageRepository, showing
 * progress around each call when enabled. uploadImage needs the PreparedS3Image that prepareImage
 * returns, since its URL becomes the Retrofit base. Both calls route failures through
 * onFailedS3Response.
 */
package com.prinelix.android.ui.screens.imageCrop.base.domain.interactors

import android.net.Uri
import com.prinelix.android.api.RetrofitBuilder
import com.prinelix.android.api.RetrofitS3UploadService
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.models.PreparedS3Image
import com.prinelix.android.models.Response
import com.prinelix.android.repository.UploadImageRepository
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ImageUploadS3Interactor @Inject constructor(
    @ApplicationContext context: Context,
    private val uploadImageRepository: UploadImageRepository
) : CommonInteractor<PreparedS3Image>(context) {

    suspend fun onFailedS3Response(failure: Response.ResponseFailed<*>) {
        // Only NOT_AUTHENTICATED and SESSIONS_LIMIT_EXCEEDED leave the when normally and reach the
        // logout below. Every other type returns early.
        when (failure.error.type) {
            ApiErrorType.NOT_AUTHENTICATED,
            ApiErrorType.SESSIONS_LIMIT_EXCEEDED -> {
                networkErrorResponse?.onNetworkError(failure.error)
            }

            else -> {
                // A missing handler yields null, which also differs from true, so the API callback
                // runs unless a handler explicitly returns true.
                if (networkErrorResponse?.onNetworkError(failure.error) != true) {
                    apiErrorCallback?.onApiError(failure.error)
                }
                return
            }
        }

        // Authentication failures end the session
        apiErrorCallback?.onApiError(failure.error)
        globalCallbackDaggerLazy.get().onGlobalAction(GlobalAction.Logout)
    }

    suspend fun prepareImage(fromPartition: String?, originalUri: Uri): PreparedS3Image? {
        // Progress is hidden before the response is inspected, so failure callbacks run after the
        // indicator is gone.
        if (progressEnabled) progressCallback?.showProgress()
        val response = uploadImageRepository.prepareImage(fromPartition.orEmpty(), originalUri)
        if (progressEnabled) progressCallback?.hideProgress()
        return when (response) {
            is Response.ResponseSuccess -> response.result
            is Response.ResponseFailed -> {
                onFailedS3Response(response)
                // Callers get only null on failure; error details reach the callbacks alone.
                null
            }
        }
    }

    suspend fun uploadImage(
        destination: PreparedS3Image,
        fromPartition: String?,
        originalUri: Uri
    ): Response<*> {
        if (progressEnabled) progressCallback?.showProgress()
        // A new Retrofit service is built for every upload because its base URL comes from the
        // prepared destination.
        val retrofitS3 = RetrofitBuilder.createRetrofit(
            destination.getUrl()
        ).create(RetrofitS3UploadService::class.java)
        val response =
            uploadImageRepository.uploadImage(destination, fromPartition.orEmpty(), originalUri, retrofitS3)
        if (progressEnabled) progressCallback?.hideProgress()
        // A failure is reported here and still returned, so callers can inspect it too.
        if (response is Response.ResponseFailed) onFailedS3Response(response)
        return response
    }
}
