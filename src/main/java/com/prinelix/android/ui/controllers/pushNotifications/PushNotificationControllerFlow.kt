/*
 * Holds the controller's mutable state and exposes the token to observers through the shared flow.
 */
package com.prinelix.android.ui.controllers.pushNotifications

import com.prinelix.android.arch.presentation.CommonControllerFlow
import kotlinx.coroutines.flow.MutableStateFlow

class PushNotificationControllerFlow :
    CommonControllerFlow<PushNotificationControllerSharedFlow>() {
    var permissionDenied = false
    val notificationsEnabled = MutableStateFlow(false)
    val token: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * tokenFlow is the same MutableStateFlow as token, so every write to token reaches
     * subscribers.
     */
    override val sharedFlow = PushNotificationControllerSharedFlow(
        tokenFlow = token,
    )

}
