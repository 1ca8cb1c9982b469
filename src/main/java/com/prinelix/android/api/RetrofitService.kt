/*
 * Retrofit endpoints for image upload. prepareImage fetches upload parameters for a file, and the
 * two multipart posts send the image either with an explicit Authorization header or with only the
 * client's cookies.
 */
package com.prinelix.android.api

import com.google.gson.JsonObject
import com.prinelix.android.models.PreparedS3Image
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface RetrofitService {

    /**
     * With encoded = true, type and filename are sent exactly as given, so callers must
     * percent-encode them first.
     */
    @GET("internal/s3/params")
    suspend fun prepareImage(
        @Query(value = "type", encoded = true) type: String,
        @Query(value = "filename", encoded = true) filename: String,
        @Header("Accept") accept: String = "application/json",
        @Header("X-Requested-With") xRequestedWith: String = "XMLHttpRequest",
    ): PreparedS3Image?



    @Multipart
    @POST("internal/qa_images")
    fun uploadImage(
        @Header("Authorization") authorization: String,
        @Header("X-Requested-With") xRequestedWith: String = "XMLHttpRequest",
        @Part image: MultipartBody.Part
    ): Call<JsonObject>

    /**
     * This returns a Call rather than suspending, so the caller must execute or enqueue it.
     */
    @Multipart
    @POST("internal/qa_images")
    fun uploadImageWithCookie(
        @Header("X-Requested-With") xRequestedWith: String = "XMLHttpRequest",
        @Part image: MultipartBody.Part
    ): Call<JsonObject>
}
