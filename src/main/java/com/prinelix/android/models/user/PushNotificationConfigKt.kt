/*
 * Maps the push notification query fragment onto PushNotificationConfig, with missing channel
 * flags defaulting to false. The optional study reminder becomes a Configuration. Parsing is
 * lenient: weekdays not in the seven listed are dropped, and an end date or time that fails to
 * convert becomes null instead of failing the whole conversion.
 */
package com.prinelix.android.models.user

import com.prinelix.android.graphQL.fragment.PushNotificationConfig as PushNotificationConfigFragment
import com.prinelix.android.graphQL.type.Weekday
import com.prinelix.android.models.studyReminder.StudyReminderDay
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import utils.toSystemZoneLocalTime

fun PushNotificationConfigFragment.toPushNotificationConfig(): PushNotificationConfig {
    return PushNotificationConfig(
        pushNotificationSettings = NotificationSettings(
            generalChannelActive = pushNotificationSettings.generalChannelActive ?: false,
            studyReminderChannelActive = pushNotificationSettings.studyReminderChannelActive
                ?: false
        ),
        studyReminderSettings = StudyReminderSettings(
            ableToSetStudyReminder = ableToSetStudyReminder,
            configuration = studyReminder?.let {
                // Built only when studyReminder is present; otherwise configuration stays null.
                StudyReminderSettings.Configuration(
                    days = ArrayList(it.days.mapNotNull {
                        // Any Weekday value other than the seven listed maps to null and is
                        // dropped by mapNotNull, so days may end up shorter or empty.
                        when (it) {
                            Weekday.MONDAY -> StudyReminderDay.MONDAY
                            Weekday.TUESDAY -> StudyReminderDay.TUESDAY
                            Weekday.WEDNESDAY -> StudyReminderDay.WEDNESDAY
                            Weekday.THURSDAY -> StudyReminderDay.THURSDAY
                            Weekday.FRIDAY -> StudyReminderDay.FRIDAY
                            Weekday.SATURDAY -> StudyReminderDay.SATURDAY
                            Weekday.SUNDAY -> StudyReminderDay.SUNDAY
                            else -> null
                        }
                    }),
                    endOn = try {
                        // endOn is parsed from its string form as an ISO date; any
                        // RuntimeException during parsing yields null.
                        LocalDate.parse(it.endOn.toString(), DateTimeFormatter.ISO_DATE)
                    } catch (e: RuntimeException) {
                        null
                    },
                    time = try {
                        // Uses the toSystemZoneLocalTime helper; any RuntimeException it throws
                        // leaves time null.
                        it.time.toSystemZoneLocalTime()
                    } catch (e: RuntimeException) {
                        null
                    }
                )
            }
        )
    )
}
