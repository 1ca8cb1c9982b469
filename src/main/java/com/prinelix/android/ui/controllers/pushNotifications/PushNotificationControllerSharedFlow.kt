/*
 * Read-only view of the controller state that only carries the token flow.
 */
package com.prinelix.android.ui.controllers.pushNotifications

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import kotlinx.coroutines.flow.StateFlow

class PushNotificationControllerSharedFlow(
    val tokenFlow: StateFlow<String?>?,
) : CommonControllerSharedFlow() {

}
