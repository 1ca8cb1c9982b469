/*
 * Gives the dialog's view model an empty NotificationPermissionViewState. Its arguments are keyed
 * by the simple name of EmptyArgs, because the dialog takes no input.
 */
package com.prinelix.android.ui.dialogs.notificationPermission.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf

class NotificationPermissionFlows :
    CommonViewModelFlows<NotificationPermissionViewState, EmptyArgs>(null) {

    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    override val viewState: NotificationPermissionViewState = NotificationPermissionViewState()
}
