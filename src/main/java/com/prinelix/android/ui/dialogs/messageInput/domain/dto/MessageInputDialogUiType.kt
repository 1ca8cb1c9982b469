/*
 * Lists the dialog's UI variants. Only COMMON is defined.
 */
package com.prinelix.android.ui.dialogs.messageInput.domain.dto

enum class MessageInputDialogUiType {
    COMMON
}
