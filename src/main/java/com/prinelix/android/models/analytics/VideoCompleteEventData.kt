/*
 * Gson payload for a video-completion analytics event, keyed by snake_case JSON names and
 * inheriting the platform field from UULAAnalyticsEventData.
 */
package com.prinelix.android.models.analytics

import com.google.gson.annotations.SerializedName

/**
 * Unlike ContentEventData it sends video_id in place of content_id and has no content type,
 * subscription status or progress metrics. Every parameter must be passed, because none has a
 * default.
 */
data class VideoCompleteEventData(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("chapter_id") val chapterId: String,
    @SerializedName("chapter_type") val chapterType: String,
    @SerializedName("content_grade_id") val contentGradeId: String,
    @SerializedName("video_id") val videoId: String,
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("course_id") val courseId: String,
    @SerializedName("course_name") val courseName: String,
    @SerializedName("event_time") val eventTime: String,
    @SerializedName("fast_track_id") val fastTrackId: String?,
    @SerializedName("fast_track_name") val fastTrackName: String?,
    @SerializedName("lesson_id") val lessonId: String,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("session_id") val sessionId: String
) : UULAAnalyticsEventData()
