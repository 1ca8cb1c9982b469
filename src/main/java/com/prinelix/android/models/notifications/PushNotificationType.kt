/*
 * Lists the categories that a PushNotificationSetting can refer to.
 */
package com.prinelix.android.models.notifications

enum class PushNotificationType {
    GENERAL,
    STUDY_REMINDER,
    UNKNOWN__
}
