/*
 * Uploads a local image in two steps: prepareImage fetches a PreparedS3Image from the backend,
 * then uploadImage posts the file with that image's fields as a multipart form through a
 * RetrofitS3UploadService. Both methods reject files over MAX_FILE_SIZE before sending any
 * request. Both return a Response, and toApiError turns an HttpException into an ApiError.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.net.Uri

import androidx.core.net.toFile

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import com.prinelix.android.api.RetrofitS3UploadService
import com.prinelix.android.api.RetrofitService
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.RetrofitError
import com.prinelix.android.models.PreparedS3Image
import com.prinelix.android.models.PreparedS3ImageFields
import com.prinelix.android.models.Response

import kotlin.reflect.KProperty1

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.HttpException

/**
 * uploadImage uses its own service parameter, which shadows the retrofitService passed to the
 * constructor.
 */
@Instrumented
class UploadImageRepository @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val retrofitService: RetrofitService
) {
    suspend fun prepareImage(
        fileType: String,
        uri: Uri
    ): Response<PreparedS3Image> {
        // toFile throws for a Uri without the file scheme, and that exception is not caught here.
        val file = uri.toFile()
        if (file.length() > MAX_FILE_SIZE) {
            return Response.ResponseFailed(ApiError(ApiErrorType.TOO_BIG_FILE_ERROR))
        }
        // Only HttpException becomes a failed Response; other exceptions propagate to the caller.
        val response = try {
            retrofitService.prepareImage(fileType, file.name, "application/json", "XMLHttpRequest")
        } catch (e: HttpException) {
            return Response.ResponseFailed(toApiError(e))
        }
        return Response.ResponseSuccess(response)
    }

    suspend fun uploadImage(
        image: PreparedS3Image,
        fileMediaType: String,
        uri: Uri,
        retrofitService: RetrofitS3UploadService
    ): Response<Unit> {
        val file = uri.toFile()
        if (file.length() > MAX_FILE_SIZE) {
            return Response.ResponseFailed(ApiError(ApiErrorType.TOO_BIG_FILE_ERROR))
        }
        val fileBody = file.asRequestBody(fileMediaType.toMediaTypeOrNull())
        val fileMultipart = MultipartBody.Part.createFormData("file", file.name, fileBody)
        val fields = image.getFields()
        val multiParts = buildList {
            PreparedS3ImageFields::class.members.filterIsInstance<KProperty1<PreparedS3ImageFields, *>>().let {
                // Each instance field of PreparedS3ImageFields (not the compiler's static $stable) becomes a text part named by its
                // SerializedName value, or by the field name when it has no annotation, so the
                // form keys match the JSON keys.
                for (prop in PreparedS3ImageFields::class.java.declaredFields.filterNot { java.lang.reflect.Modifier.isStatic(it.modifiers) }) {
                    val serializedNameAnnotation = prop.getAnnotation(SerializedName::class.java)
                    val annotationValue = serializedNameAnnotation?.value ?: prop.name
                    // The value is read from the Kotlin property with the same name; single throws
                    // unless exactly one property matches, and the cast throws for a null or
                    // non-String value.
                    val value = it
                        .single { fieldProperty -> fieldProperty.name == prop.name }
                        .get(fields) as String
                    add(
                        MultipartBody.Part.createFormData(annotationValue, value)
                    )
                }
            }
            // The file part is added last, after every field part.
            add(fileMultipart)
        }
        try {
            retrofitService.uploadImage(multiParts)
        } catch (e: HttpException) {
            return Response.ResponseFailed(toApiError(e))
        }
        return Response.ResponseSuccess(Unit)
    }

    /**
     * Maps an HTTP failure to an ApiError by checking the branches in order. A code of 400 or
     * above gives SERVER_CONNECTION_ERROR. A parsed RetrofitError gives ERROR with its first error
     * and the code. Anything else gives ERROR with the exception message.
     */
    private fun toApiError(
        e: HttpException
    ): ApiError {
        val httpResponseCode = e.code()
        var error: RetrofitError? = null
        val textResponse = e.response()?.errorBody()?.string().orEmpty()
        // Parsing is tried only when the text contains "error", ignoring case; a parse failure is
        // swallowed and leaves error null.
        if (textResponse.isNotEmpty() && textResponse.contains("error", true)) {
            try {
                error = Gson().fromJson(textResponse, RetrofitError::class.java)
            } catch (e: Exception) {}
        }
        return when {
            httpResponseCode >= 400 -> ApiError(
                ApiErrorType.SERVER_CONNECTION_ERROR
            )
            error != null -> ApiError(
                ApiErrorType.ERROR,
                error.firstError().orEmpty(),
                httpResponseCode
            )
            else -> {
                ApiError(
                    ApiErrorType.ERROR,
                    e.message()
                )
            }
        }
    }

    companion object {
        /**
         * This equals 52,428,800 bytes and is compared against File.length().
         */
        const val MAX_FILE_SIZE = 50 * 1024 * 1024 // 50 mb
    }
}
