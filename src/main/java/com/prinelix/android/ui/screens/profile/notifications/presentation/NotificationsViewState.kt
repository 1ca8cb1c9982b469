/*
 * Bundles the notification settings screen's state as read-only StateFlows supplied by whoever
 * builds it, plus a fixed permission name. Equality, hashing and text form are written out by hand
 * over every field, in the same field order, so two states built from the same flow objects
 * compare and hash alike.
 */
package com.prinelix.android.ui.screens.profile.notifications.presentation

import com.prinelix.android.models.studyReminder.StudyReminderDay
import com.prinelix.android.ui.screens.profile.notifications.domain.models.NotificationSettingsItem
import com.prinelix.android.ui.screens.profile.notifications.domain.models.SaveButtonState
import kotlinx.collections.immutable.ImmutableList

import android.Manifest
import com.prinelix.android.arch.presentation.CommonViewState
import java.time.LocalTime
import kotlinx.coroutines.flow.StateFlow

public class NotificationsViewState(
  public val notificationSettings: StateFlow<NotificationSettingsItem>,
  public val saveButtonState: StateFlow<SaveButtonState>,
  public val studyReminderAvailable: StateFlow<Boolean>,
  public val notificationsPermitted: StateFlow<Boolean>,
  public val chosenDays: StateFlow<ImmutableList<StudyReminderDay>>,
  public val timeFormatted: StateFlow<String>,
  public val time: StateFlow<LocalTime>,
) : CommonViewState() {
  /**
   * Holds the Android 13 runtime permission for posting notifications; since every instance has
   * the same value, this field never makes two states unequal.
   */
  public val permission: String = Manifest.permission.POST_NOTIFICATIONS

  /**
   * Compares the flow fields with != rather than reading their current values.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NotificationsViewState) return false

    if (notificationSettings != other.notificationSettings) return false
    if (saveButtonState != other.saveButtonState) return false
    if (studyReminderAvailable != other.studyReminderAvailable) return false
    if (notificationsPermitted != other.notificationsPermitted) return false
    if (chosenDays != other.chosenDays) return false
    if (timeFormatted != other.timeFormatted) return false
    if (time != other.time) return false
    if (permission != other.permission) return false

    return true
  }

  /**
   * Folds each field in with the usual multiply-by-31 step; no null guard is needed because no
   * field is nullable, unlike UserInfoItem.
   */
  override fun hashCode(): Int {
    var result = notificationSettings.hashCode()
    result = 31 * result + saveButtonState.hashCode()
    result = 31 * result + studyReminderAvailable.hashCode()
    result = 31 * result + notificationsPermitted.hashCode()
    result = 31 * result + chosenDays.hashCode()
    result = 31 * result + timeFormatted.hashCode()
    result = 31 * result + time.hashCode()
    result = 31 * result + permission.hashCode()
    return result
  }

  override fun toString(): String = "NotificationsViewState(notificationSettings=$notificationSettings, saveButtonState=$saveButtonState, studyReminderAvailable=$studyReminderAvailable, notificationsPermitted=$notificationsPermitted, chosenDays=$chosenDays, timeFormatted=$timeFormatted, time=$time, permission=$permission)"
}
