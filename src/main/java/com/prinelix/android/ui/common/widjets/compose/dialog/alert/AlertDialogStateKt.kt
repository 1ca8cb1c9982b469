/*
 * Maps a navigation Dialog onto the resource-based state, copying its fields. An explicit request
 * key wins, and null falls back to the dialog's name.
 */
package com.prinelix.android.ui.common.widjets.compose.dialog.alert

import com.prinelix.android.ui.controllers.navigation.domain.Dialog

fun Dialog.toAlertDialogState(requestKey: String?) = AlertDialogState.AlertDialogStateRes(
    titleRes = this.title,
    messageRes = this.message,
    positiveButtonRes = this.positiveButton,
    negativeButtonRes = this.negativeButton,
    cancelable = this.isCancelable,
    requestKey = requestKey ?: this.name
)
