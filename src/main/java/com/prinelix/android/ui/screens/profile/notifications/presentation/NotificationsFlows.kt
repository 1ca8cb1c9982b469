/*
 * Holds the mutable state behind the notification settings screen as a set of MutableStateFlow
 * fields, each seeded with a starting value. The same flow instances are handed to
 * NotificationsViewState, so a write to any of them reaches whatever collects that view state.
 * buttonSaveEnabled and pushNotificationConfig are kept here but are not passed into the view
 * state. Equality, hashing and the string form are written by hand over every field.
 */
package com.prinelix.android.ui.screens.profile.notifications.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.studyReminder.StudyReminderDay
import com.prinelix.android.models.user.PushNotificationConfig
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.profile.notifications.domain.models.NotificationSettingsItem
import com.prinelix.android.ui.screens.profile.notifications.domain.models.SaveButtonState
import java.time.LocalTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

class NotificationsFlows : CommonViewModelFlows<NotificationsViewState, EmptyArgs>(null) {
    /**
     * Both channels start switched off until real settings are written here.
     */
    val notificationSettings = MutableStateFlow(
        NotificationSettingsItem(
            generalChannelActive = false,
            studyReminderChannelActive = false
        )
    )
    val studyReminderAvailable = MutableStateFlow(false)

    val saveButtonState = MutableStateFlow(SaveButtonState())

    val buttonSaveEnabled = MutableStateFlow(false)

    /**
     * Starts as true, so the screen shows the settings layout rather than the permission prompt
     * until something sets this to false.
     */
    val notificationsPermitted = MutableStateFlow(true)

    /**
     * Starts empty; the screen renders whichever days this list holds.
     */
    val chosenDays = MutableStateFlow<ImmutableList<StudyReminderDay>>(persistentListOf())

    val pushNotificationConfig = MutableStateFlow<PushNotificationConfig?>(null)

    val timeFormatted = MutableStateFlow("")

    // Default study reminder time: 17:00
    val time = MutableStateFlow(LocalTime.of(17, 0))

    /**
     * This is the same runtime permission that NotificationsScreen requests through its launcher.
     */
    val permission = android.Manifest.permission.POST_NOTIFICATIONS

    /**
     * The args key is derived from the EmptyArgs type rather than from this class.
     */
    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    /**
     * Built once at construction from the fields above, so it shares their flow instances; setting
     * a flow's value here is seen through viewState too.
     */
    override val viewState = NotificationsViewState(
        notificationSettings = notificationSettings,
        saveButtonState = saveButtonState,
        studyReminderAvailable = studyReminderAvailable,
        notificationsPermitted = notificationsPermitted,
        chosenDays = chosenDays,
        timeFormatted = timeFormatted,
        time = time
    )

    /**
     * Compares every field in declaration order, including the flows not exposed through
     * viewState. permission is the same constant on every instance, so it never makes two
     * instances differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationsFlows) return false
        return notificationSettings == other.notificationSettings &&
            studyReminderAvailable == other.studyReminderAvailable &&
            saveButtonState == other.saveButtonState &&
            buttonSaveEnabled == other.buttonSaveEnabled &&
            notificationsPermitted == other.notificationsPermitted &&
            chosenDays == other.chosenDays &&
            pushNotificationConfig == other.pushNotificationConfig &&
            timeFormatted == other.timeFormatted &&
            time == other.time &&
            permission == other.permission
    }

    /**
     * Combines the same fields that equals checks, in the same order, so instances that are equal
     * also hash alike. For example, field hashes a then b give 31 * a + b.
     */
    override fun hashCode(): Int {
        var result = notificationSettings.hashCode()
        result = 31 * result + studyReminderAvailable.hashCode()
        result = 31 * result + saveButtonState.hashCode()
        result = 31 * result + buttonSaveEnabled.hashCode()
        result = 31 * result + notificationsPermitted.hashCode()
        result = 31 * result + chosenDays.hashCode()
        result = 31 * result + pushNotificationConfig.hashCode()
        result = 31 * result + timeFormatted.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + permission.hashCode()
        return result
    }

    override fun toString(): String =
        "NotificationsFlows(notificationSettings=$notificationSettings, studyReminderAvailable=$studyReminderAvailable, " +
            "saveButtonState=$saveButtonState, buttonSaveEnabled=$buttonSaveEnabled, " +
            "notificationsPermitted=$notificationsPermitted, chosenDays=$chosenDays, " +
            "pushNotificationConfig=$pushNotificationConfig, timeFormatted=$timeFormatted, time=$time, " +
            "permission=$permission)"
}
