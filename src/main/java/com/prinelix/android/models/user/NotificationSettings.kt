package com.prinelix.android.models.user

/**
 * @param generalChannelActive indicates whether the user has enabled the general channel of push
 *   notifications.
 * @param studyReminderChannelActive indicates whether the user has a "Study reminder" channel
 *   enabled.
 */
data class NotificationSettings(
    val generalChannelActive: Boolean,
    val studyReminderChannelActive: Boolean
)
