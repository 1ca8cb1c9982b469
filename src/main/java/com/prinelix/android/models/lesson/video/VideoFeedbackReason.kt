/*
 * Enumerates the reasons for feedback on a video, including an UNKNOWN value.
 */
package com.prinelix.android.models.lesson.video

enum class VideoFeedbackReason {
    NOT_GET_EXPLANATION,
    NOT_LIKE_EXPLANATION,
    TECH_PROBLEMS,
    TOO_LONG,
    TOO_SHORT,
    UNKNOWN
}
