/*
 * Posts a list of multipart parts in one request; the leading slash targets the root of the base
 * URL's host.
 */
package com.prinelix.android.api

import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface RetrofitS3UploadService {


    @Multipart
    @POST("/")
    suspend fun uploadImage(@Part parts: List<MultipartBody.Part>)
}
