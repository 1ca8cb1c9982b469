/*
 * Owns the mutable checker state, made up of two boolean flags and an event flow, and exposes all
 * three through a read-only NotificationCheckerSharedFlow.
 */
package com.prinelix.android.ui.controllers.notificationChecker

import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.arch.utils.ext.createEventFlow
import kotlinx.coroutines.flow.MutableStateFlow

class NotificationCheckerFlow : CommonControllerFlow<NotificationCheckerSharedFlow>() {
    /**
     * Both flags start as false until a controller sets them.
     */
    val permissionState = MutableStateFlow(false)
    val notificationState = MutableStateFlow(false)
    val checkerEvents = createEventFlow<Unit>()

    override val sharedFlow = NotificationCheckerSharedFlow(
        permissionState = permissionState,
        notificationState = notificationState,
        checkerEvents = checkerEvents,
    )
}
