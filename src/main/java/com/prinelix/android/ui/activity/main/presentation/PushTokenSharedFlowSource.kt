/*
 * Supplies the push token stream from an optional controller, falling back to an empty flow that
 * completes at once when no controller is given.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.ui.controllers.pushNotifications.PushNotificationControllerSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf

class PushTokenSharedFlowSource {

    suspend operator fun invoke(
        pushNotificationControllerSharedFlow: PushNotificationControllerSharedFlow?
    ): Flow<String> =
        pushNotificationControllerSharedFlow?.tokenFlow?.filterNotNull()
            ?: flowOf()
}
