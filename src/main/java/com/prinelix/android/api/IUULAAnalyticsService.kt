/*
 * Retrofit endpoints that post content-view and video-complete analytics events. Callers pass the
 * API key and X-Requested-With value on every call, and the paths resolve relative to the Retrofit
 * base URL.
 */
package com.prinelix.android.api

import com.prinelix.android.models.analytics.ContentEventData
import com.prinelix.android.models.analytics.VideoCompleteEventData
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IUULAAnalyticsService {

    @POST("content_view")
    suspend fun sendContentEvent(
        @Header("X-API-Key") apiKey: String,
        @Header("X-Requested-With") xRequestedWith: String,
        @Body data: ContentEventData
    )

    @POST("video_complete")
    suspend fun sendVideoCompleteEvent(
        @Header("X-API-Key") apiKey: String,
        @Header("X-Requested-With") xRequestedWith: String,
        @Body data: VideoCompleteEventData
    )
}
