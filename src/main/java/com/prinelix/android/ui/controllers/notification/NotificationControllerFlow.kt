/*
 * Holds the mutable snackbar event stream and wraps that same instance in a
 * NotificationSharedFlow, so observers read it through sharedFlow.
 */
package com.prinelix.android.ui.controllers.notification

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals

class NotificationControllerFlow : CommonControllerFlow<NotificationSharedFlow>() {
    val eventFlow = SingleEventFlow<SnackbarVisuals>()

    override val sharedFlow = NotificationSharedFlow(
        eventFlow = eventFlow,
    )
}
