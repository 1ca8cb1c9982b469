/*
 * Sends the device's push token and whether the system notification permission is granted to the
 * backend in one GraphQL mutation, passed through the repository.
 */
package com.prinelix.android.ui.common.pushNotifications.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.UpdatePushNotificationKeyV2WithPermissionMutation
import com.prinelix.android.graphQL.type.SystemUpdatePushNotificationKeyV2Input
import com.prinelix.android.graphQL.type.SystemUpdatePushNotificationsAllowedInput
import com.prinelix.android.models.Response
import com.prinelix.android.repository.PushNotificationsRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class PushNotificationsInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<Unit>(context) {


    /** Injected by Hilt after construction. */
    @Inject
    lateinit var repository: PushNotificationsRepository


    suspend fun updatePushNotificationToken(token: String?, systemPermissionsGiven: Boolean) {
        execute({
            // A null token is sent as an empty string, so the permission flag is still reported
            // when no token exists.
            val params = UpdatePushNotificationKeyV2WithPermissionMutation(
                SystemUpdatePushNotificationKeyV2Input(
                    token ?: ""
                ),
                SystemUpdatePushNotificationsAllowedInput(systemPermissionsGiven)
            )
            // The mapper ignores the response content and yields Unit, which matches the
            // interactor's Unit type.
            repository.sendMutation(params) { Response.ResponseSuccess(Unit) }

        }, null)
    }


}
