/*
 * Events emitted by an alert dialog: a result paired with the dialog that produced it, or a
 * request to hide it.
 */
package com.prinelix.android.ui.common.widjets.compose.dialog.alert

sealed interface AlertDialogUIEvent {
    data class AlertDialogResult(
        val dialog: AlertDialogState,
        val result: DialogResult
    ) : AlertDialogUIEvent

    data object HideAlertDialog : AlertDialogUIEvent
}
