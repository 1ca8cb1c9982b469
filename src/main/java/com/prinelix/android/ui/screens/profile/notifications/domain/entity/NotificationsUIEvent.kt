/*
 * Lists the user actions that the notifications settings screen sends to its handler: going back,
 * study-reminder and general toggles, the permission result, and day or time edits.
 */
package com.prinelix.android.ui.screens.profile.notifications.domain.entity

import com.prinelix.android.models.studyReminder.StudyReminderDay
import java.time.LocalTime

sealed interface NotificationsUIEvent {

    data object NavigateBack : NotificationsUIEvent
    data class StudyReminderChecked(val isChecked: Boolean) : NotificationsUIEvent
    data class PermissionRequestResult(val isGranted: Boolean) : NotificationsUIEvent
    data class GeneralChecked(val isChecked: Boolean) : NotificationsUIEvent
    data class DayClicked(val day: StudyReminderDay) : NotificationsUIEvent
    data class TimeChanged(val time: LocalTime) : NotificationsUIEvent
}
