/*
 * Decides whether the study reminder edited on screen differs from the stored push notification
 * config.
 */
package com.prinelix.android.ui.screens.profile.notifications.domain.entity

import com.prinelix.android.models.studyReminder.StudyReminderDay
import com.prinelix.android.models.user.PushNotificationConfig
import com.prinelix.android.ui.screens.profile.notifications.domain.models.NotificationSettingsItem
import java.time.LocalTime

object NotificationsPreferencesEntity {

    fun isReminderChanged(
        notificationSettings: NotificationSettingsItem,
        time: LocalTime,
        chosenDays: Collection<StudyReminderDay>,
        config: PushNotificationConfig?
    ): Boolean {
        // With no stored config there is nothing to compare, so no change is reported.
        if (config == null) return false

        config.studyReminderSettings.run {
            return if (notificationSettings.studyReminderChannelActive) {
                // A null configuration gives empty stored days and a null time, so any chosen time
                // counts as a change.
                val storedDays = configuration?.days.orEmpty().toSet()
                // Days are compared as sets, so order and duplicates don't matter: stored A,B and
                // chosen B,A,A are equal.
                val newDays = chosenDays.toSet()
                storedDays != newDays
                        || configuration?.time != time
            } else {
                false
            }
        }
    }
}
