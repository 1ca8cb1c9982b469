/*
 * Observer-facing view that narrows the checker's MutableStateFlow flags to StateFlow and its
 * events to Flow, so consumers cannot write to them.
 */
package com.prinelix.android.ui.controllers.notificationChecker

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class NotificationCheckerSharedFlow(
    val permissionState: StateFlow<Boolean>,
    val notificationState: StateFlow<Boolean>,
    val checkerEvents: Flow<Unit>,
) : CommonControllerSharedFlow()
