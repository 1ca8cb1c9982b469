/*
 * Combines the push channel switches with the study reminder settings. Equality and hashing are by
 * value, so two configs compare by their content.
 */
package com.prinelix.android.models.user

class PushNotificationConfig(
    val pushNotificationSettings: NotificationSettings,
    val studyReminderSettings: StudyReminderSettings
) {
    /**
     * The no-arg form is a fully disabled default: both channels off, reminders not allowed and no
     * configuration.
     */
    constructor() : this(
        pushNotificationSettings = NotificationSettings(
            generalChannelActive = false, studyReminderChannelActive = false
        ),
        studyReminderSettings = StudyReminderSettings(
            ableToSetStudyReminder = false, configuration = null
        )
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushNotificationConfig) return false

        if (pushNotificationSettings != other.pushNotificationSettings) return false
        if (studyReminderSettings != other.studyReminderSettings) return false

        return true
    }

    /**
     * Mixes both fields with the usual multiplier of 31. It must stay in step with equals, which
     * compares the same two fields.
     */
    override fun hashCode(): Int {
        var result = pushNotificationSettings.hashCode()
        result = 31 * result + studyReminderSettings.hashCode()
        return result
    }

    override fun toString(): String {
        return "PushNotificationConfig(pushNotificationSettings=$pushNotificationSettings, studyReminderSettings=$studyReminderSettings)"
    }
}
