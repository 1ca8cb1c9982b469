/*
 * Describes an alert dialog either by literal strings or by resource ids. Both forms carry a
 * cancelable flag and an optional request key, so result handling can identify the dialog.
 */
package com.prinelix.android.ui.common.widjets.compose.dialog.alert

sealed class AlertDialogState(
    val cancelable: Boolean,
    val requestKey: String?,
) {
    /**
     * Text variant. The negative button is optional, and by default the dialog is cancelable with
     * no request key.
     */
    class AlertDialogStateStrings(
        val title: String,
        val message: String,
        val positiveButton: String,
        val negativeButton: String? = null,
        cancelable: Boolean = true,
        requestKey: String? = null,
    ) : AlertDialogState(cancelable, requestKey)

    /**
     * Resource variant with no defaults. Every id may be null.
     */
    class AlertDialogStateRes(
        val titleRes: Int?,
        val messageRes: Int?,
        val positiveButtonRes: Int?,
        val negativeButtonRes: Int?,
        cancelable: Boolean,
        requestKey: String?,
    ) : AlertDialogState(cancelable, requestKey)
}
