/*
 * Fetches the push notification configuration with a GraphQL query through the notifications
 * repository and maps the result data into a PushNotificationConfig, all inside runWithProgress.
 */
package com.prinelix.android.ui.controllers.pushNotifications.domain.interactor

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import app.mapper.ResponseMapper
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.PushNotificationConfigQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.user.PushNotificationConfig
import com.prinelix.android.repository.notifications.NotificationsRepository

class GetPushNotificationSettingsInteractor @Inject constructor(@ApplicationContext context: Context) :
    CommonInteractor<PushNotificationConfig>(context) {

    /**
     * Must be assigned before getPushNotificationConfig is called, or the lateinit access throws.
     */
    @Inject
    lateinit var notificationsRepository: NotificationsRepository

    suspend fun getPushNotificationConfig() = execute({
        notificationsRepository.sendQuery(
            PushNotificationConfigQuery(),
            ResponseMapper(16) as (ApolloResponse<PushNotificationConfigQuery.Data>) -> Response<PushNotificationConfig>
        )
    }, null)
}
