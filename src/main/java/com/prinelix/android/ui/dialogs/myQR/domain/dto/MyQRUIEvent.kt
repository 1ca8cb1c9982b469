package com.prinelix.android.ui.dialogs.myQR.domain.dto

/**
 * Closed set of argument-free UI events for the QR screen, so an exhaustive when needs no else
 * branch.
 */
sealed interface MyQRUIEvent {
    data object BottomSheetDismissed : MyQRUIEvent
    data object CopiedToClipboard : MyQRUIEvent
    data object ShareClicked : MyQRUIEvent
    data object FilePreparedForSharing : MyQRUIEvent
}
