/*
 * Sends the user's on/off choice for each push notification type to the server as one GraphQL
 * mutation and maps the reply into a PushNotificationConfig. Each setting becomes a
 * PushNotificationSettingsInput that pairs its turnedOn flag with the schema's notification type.
 * The call runs inside runWithProgress together with the optional error response.
 */
package com.prinelix.android.ui.controllers.pushNotifications.domain.interactor

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import app.mapper.ResponseMapper
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.NotificationSettingsMutation
import com.prinelix.android.graphQL.type.AccountSetPushNotificationInput
import com.prinelix.android.graphQL.type.PushNotification
import com.prinelix.android.graphQL.type.PushNotificationSettingsInput
import com.prinelix.android.models.Response
import com.prinelix.android.models.notifications.PushNotificationSetting
import com.prinelix.android.models.notifications.PushNotificationType
import com.prinelix.android.models.user.PushNotificationConfig
import com.prinelix.android.repository.notifications.NotificationsRepository

class UpdatePushNotificationSettingsInteractor @Inject constructor(@ApplicationContext context: Context) :
    CommonInteractor<PushNotificationConfig>(context) {

    /**
     * Must be assigned before updatePushNotificationConfig is called, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var notificationsRepository: NotificationsRepository

    suspend fun updatePushNotificationConfig(
        settings: Collection<PushNotificationSetting>,
        response: ISimpleNetworkErrorResponse?
    ) = execute({
        notificationsRepository.sendMutation(
            NotificationSettingsMutation(
                AccountSetPushNotificationInput(
                    settings.map {
                        // Only GENERAL and STUDY_REMINDER map to named schema types. Any other
                        // type is still sent, as UNKNOWN__, and keeps its turnedOn flag.
                        PushNotificationSettingsInput(
                            it.turnedOn,
                            when (it.type) {
                                PushNotificationType.GENERAL -> com.prinelix.android.graphQL.type.PushNotification.GENERAL
                                PushNotificationType.STUDY_REMINDER -> com.prinelix.android.graphQL.type.PushNotification.STUDY_REMINDER
                                else -> PushNotification.UNKNOWN__
                            }
                        )
                    }
                )
            ),
            ResponseMapper(15) as (ApolloResponse<NotificationSettingsMutation.Data>) -> Response<PushNotificationConfig>
        )
    }, response)
}
