/*
 * Lists notification kinds, each paired with a lowercase string value.
 */
package com.prinelix.android.ui.activity.main.domain.dto

enum class NotificationKind(val value: String) {
    ACCEPTED_FRIENDSHIP_REQUEST("accepted_friendship_request"),
    NEW_FRIENDSHIP_REQUEST("new_friendship_request"),
    STORY_CHALLENGE("story_challenge"),
    STREAK_REMINDER("streak_reminder"),
    ZERO_FREEZES_REMINDER("zero_freeze_reminder"),
    STUDY_REMINDER("study_reminder"),
    EXAM_REPORT_IS_READY("exam_report"),
    ;

    /**
     * The empty companion object lets extension members be attached to NotificationKind itself.
     */
    companion object
}
