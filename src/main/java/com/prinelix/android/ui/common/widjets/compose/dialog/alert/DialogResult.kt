/*
 * The three outcomes an alert dialog reports through AlertDialogResult.
 */
package com.prinelix.android.ui.common.widjets.compose.dialog.alert

enum class DialogResult {
    POSITIVE,
    NEGATIVE,
    CANCELED,
}
