/*
 * Exposes the snackbar event stream of an optional notification controller. When the controller is
 * null, it returns an empty flow that completes immediately, so collectors simply finish.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals
import com.prinelix.android.ui.controllers.notification.NotificationSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SnackbarSharedFlowSource {

    suspend operator fun invoke(
        notificationControllerSharedFlow: NotificationSharedFlow?
    ): Flow<SnackbarVisuals> =
        notificationControllerSharedFlow?.eventFlow
            ?: flowOf()
}
