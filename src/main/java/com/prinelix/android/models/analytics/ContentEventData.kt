/*
 * Gson payload for a content analytics event, with each property mapped to a snake_case JSON key
 * through @SerializedName. Because it extends UULAAnalyticsEventData, Gson also writes the
 * inherited platform field, as Gson serializes superclass fields too.
 */
package com.prinelix.android.models.analytics

import com.google.gson.annotations.SerializedName

/**
 * None of the parameters has a default, so every one, including the nullable metrics under
 * Optional Fields, must be passed; callers give null where a metric doesn't apply. With Gson's
 * default settings null fields are left out of the JSON, so unused metrics and a missing user_id
 * never appear. contentType and subscriptionStatus are plain Strings, so this class does not limit
 * them to the enum labels.
 */
data class ContentEventData(
    @SerializedName("chapter_id") val chapterId: String,
    @SerializedName("chapter_type") val chapterType: String,
    @SerializedName("content_grade_id") val contentGradeId: String,
    @SerializedName("content_id") val contentId: String,
    @SerializedName("content_type") val contentType: String,
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("course_id") val courseId: String,
    @SerializedName("course_name") val courseName: String,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("event_time") val eventTime: String,
    @SerializedName("fast_track_id") val fastTrackId: String?,
    @SerializedName("fast_track_name") val fastTrackName: String?,
    @SerializedName("lesson_id") val lessonId: String,
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("subscription_status") val subscriptionStatus: String,
    @SerializedName("user_id") val userId: String?,

    /*
        Optional Fields
    */
    @SerializedName("asked_questions_quantity") val askedQuestionsQuantity: Int?,
    @SerializedName("flashcards_available") val flashcardsAvailable: Int?,
    @SerializedName("flashcards_solved") val flashcardsSolved: Int?,
    @SerializedName("lesson_flashcards_progress") val lessonFlashcardsProgress: Int?,
    @SerializedName("lesson_progress") val lessonProgress: Int?,
    @SerializedName("lesson_questions_progress") val lessonQuestionsProgress: Int?,
    @SerializedName("mastered_badge") val masteredBadge: Boolean?,
    @SerializedName("questions_available") val questionsAvailable: Int?,
    @SerializedName("questions_solved") val questionsSolved: Int?,
) : UULAAnalyticsEventData()
