/*
 * Observer-facing holder for the single-event stream of SnackbarVisuals that
 * NotificationController emits into.
 */
package com.prinelix.android.ui.controllers.notification

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals

class NotificationSharedFlow(
    val eventFlow: SingleEventFlow<SnackbarVisuals>,
) : CommonControllerSharedFlow()
