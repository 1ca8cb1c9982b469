/*
 * Empty view state for the notification permission dialog, adding nothing to CommonViewState.
 */
package com.prinelix.android.ui.dialogs.notificationPermission.presentation

import com.prinelix.android.arch.presentation.CommonViewState

class NotificationPermissionViewState : CommonViewState()
