/*
 * Models push notification configuration from a GraphQL response: a required flag, an optional
 * study reminder schedule, and required per-channel settings whose two flags may each be null. All
 * three classes compare and hash by value, field by field, so a config parsed twice from the same
 * JSON is equal.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.Weekday
import java.time.LocalDate
import java.time.LocalDateTime

class PushNotificationConfig(
  val ableToSetStudyReminder: kotlin.Boolean,
  val studyReminder: StudyReminder?,
  val pushNotificationSettings: PushNotificationSettings,
) : Fragment.Data {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is PushNotificationConfig) return false
    if (ableToSetStudyReminder != other.ableToSetStudyReminder) return false
    // A null reminder matches only another null reminder; when both are present,
    // StudyReminder.equals decides.
    if (studyReminder != other.studyReminder) return false
    if (pushNotificationSettings != other.pushNotificationSettings) return false
    return true
  }

  override fun hashCode(): Int {
    var result = ableToSetStudyReminder.hashCode()
    result = 31 * result + (studyReminder?.hashCode() ?: 0)
    result = 31 * result + pushNotificationSettings.hashCode()
    return result
  }

  override fun toString(): String =
      "PushNotificationConfig(ableToSetStudyReminder=$ableToSetStudyReminder, studyReminder=$studyReminder, pushNotificationSettings=$pushNotificationSettings)"

  /**
   * days, endOn and time are all non-null, unlike the reminder itself, which the outer class holds
   * as optional.
   */
  class StudyReminder(
    val days: List<Weekday>,
    val endOn: LocalDate,
    val time: LocalDateTime,
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is StudyReminder) return false
      // List equality is element-wise and ordered, so the same weekdays in a different order make
      // two reminders unequal.
      if (days != other.days) return false
      if (endOn != other.endOn) return false
      if (time != other.time) return false
      return true
    }

    override fun hashCode(): Int {
      var result = days.hashCode()
      result = 31 * result + endOn.hashCode()
      result = 31 * result + time.hashCode()
      return result
    }

    override fun toString(): String = "StudyReminder(days=$days, endOn=$endOn, time=$time)"
  }

  class PushNotificationSettings(
    val generalChannelActive: kotlin.Boolean?,
    val studyReminderChannelActive: kotlin.Boolean?,
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is PushNotificationSettings) return false
      if (generalChannelActive != other.generalChannelActive) return false
      if (studyReminderChannelActive != other.studyReminderChannelActive) return false
      return true
    }

    override fun hashCode(): Int {
      // A null flag hashes to 0. With the JVM's Boolean hash of 1231 for true,
      // generalChannelActive true and studyReminderChannelActive null give 1231 * 31 + 0 = 38161.
      var result = generalChannelActive?.hashCode() ?: 0
      result = 31 * result + (studyReminderChannelActive?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "PushNotificationSettings(generalChannelActive=$generalChannelActive, studyReminderChannelActive=$studyReminderChannelActive)"
  }
}
