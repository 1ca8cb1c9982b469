/*
 * Saves a study reminder schedule by sending a GraphQL mutation with the chosen weekdays and a
 * time of day, then maps the returned data into a PushNotificationConfig. Each StudyReminderDay is
 * translated one-to-one into the schema's Weekday. The time is combined with the current date and
 * the device zone and formatted as an ISO offset date-time string. The whole call runs inside
 * runWithProgress, which also receives the optional error response.
 */
package com.prinelix.android.ui.controllers.pushNotifications.domain.interactor

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.NotificationStudyReminderMutation
import com.prinelix.android.graphQL.type.AccountSetStudyReminderInput
import com.prinelix.android.graphQL.type.Weekday
import com.prinelix.android.models.studyReminder.StudyReminderDay
import com.prinelix.android.models.Response
import com.prinelix.android.models.user.PushNotificationConfig
import com.prinelix.android.models.user.toPushNotificationConfig
import com.prinelix.android.repository.user.NotificationsSettingsRepository
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class SetStudyReminderInteractor @Inject constructor(@ApplicationContext context: Context) :
    CommonInteractor<PushNotificationConfig>(context) {

    /**
     * Must be assigned before setStudyReminderConfig runs, or the lateinit access throws.
     */
    @Inject
    lateinit var notificationsSettingsRepository: NotificationsSettingsRepository

    /**
     * Days are sent in the collection's iteration order, and an empty collection sends an empty
     * day list. For example, 08:30 in a zone at +02:00 on that date is sent as today's date
     * followed by T08:30:00+02:00.
     */
    suspend fun setStudyReminderConfig(days: Collection<StudyReminderDay>, time: LocalTime, response: ISimpleNetworkErrorResponse?) =
        execute({
            notificationsSettingsRepository.sendMutation(
                NotificationStudyReminderMutation(
                    AccountSetStudyReminderInput(
                        days.map {
                            // This when has no else branch, so adding a new StudyReminderDay value
                            // stops compilation here until it is mapped.
                            when (it) {
                                StudyReminderDay.MONDAY -> Weekday.MONDAY
                                StudyReminderDay.TUESDAY -> Weekday.TUESDAY
                                StudyReminderDay.WEDNESDAY -> Weekday.WEDNESDAY
                                StudyReminderDay.THURSDAY -> Weekday.THURSDAY
                                StudyReminderDay.FRIDAY -> Weekday.FRIDAY
                                StudyReminderDay.SATURDAY -> Weekday.SATURDAY
                                StudyReminderDay.SUNDAY -> Weekday.SUNDAY
                            }
                        },
                        // Reminder time is sent as today's date-time with the device's zone offset
                        ZonedDateTime.of(
                            LocalDate.now(),
                            time,
                            ZoneId.systemDefault()
                        ).format(
                            DateTimeFormatter.ISO_OFFSET_DATE_TIME
                        )
                    )
                ),
                { it.data?.account?.setStudyReminder?.onAccountSetStudyReminderSuccess?.user?.pushNotificationConfig?.let { config -> Response.ResponseSuccess(config.toPushNotificationConfig()) } ?: Response.ResponseFailed(ApiError()) }
            )
        }, response)
}
