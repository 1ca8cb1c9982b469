/*
 * Lists each push notification kind together with the raw string that identifies it.
 */
package com.prinelix.android.models.notifications

interface PushNotificationClickEvent {
    /**
     * Values mix snake_case with spaced, capitalised phrases, so a lookup by value must match the
     * text exactly, e.g. "Stream started" and not "stream_started".
     */
    enum class NotificationType(val value: String) {
        STUDY_REMINDER("study_reminder"),
        STREAK_REMINDER("streak_reminder"),
        ZERO_FREEZES_LEFT("Zero freezes left"),
        NEW_STORY("new_story"),
        TEACHER_ANSWERED("teacher_answered"),
        STREAM_STARTED("Stream started"),
        NEW_FRIEND_REQUEST("New friend request"),
        USER_HAS_ACCEPTED_YOUR_FRIEND_REQUEST("User has accepted your friend request"),
        EXAM_REPORT_IS_READY("exam report is ready")
    }
}
