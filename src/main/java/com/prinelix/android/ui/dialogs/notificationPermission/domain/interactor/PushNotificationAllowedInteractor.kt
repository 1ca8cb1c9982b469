/*
 * Sends a GraphQL mutation that records whether the user allows push notifications. The repository
 * is field-injected, so it must be set before updatePushNotificationAllowed runs. The request runs
 * inside the inherited execute with a null second argument.
 */
package com.prinelix.android.ui.dialogs.notificationPermission.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.UpdateUpdatePushNotificationsAllowedMutation
import com.prinelix.android.graphQL.type.SystemUpdatePushNotificationsAllowedInput
import com.prinelix.android.repository.PushNotificationAllowedRepository
import com.prinelix.android.repository.EmptyResponseMapper
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class PushNotificationAllowedInteractor @Inject constructor(
    @ApplicationContext context: Context,
): CommonInteractor<Unit>(context) {

    @Inject
    lateinit var repository: PushNotificationAllowedRepository

    /**
     * Passes allowed unchanged as the input flag and returns whatever execute yields for
     * the mutation block.
     */
    suspend fun updatePushNotificationAllowed(allowed: Boolean) = execute({
        repository.sendMutation(
            mutation = UpdateUpdatePushNotificationsAllowedMutation(
                notificationInput = SystemUpdatePushNotificationsAllowedInput(
                    flag = allowed
                )
            ),
            mapper = EmptyResponseMapper,
        )
    }, null)

}
