/*
 * Events sent up from the QR student screen: send a request or cancel.
 */
package com.prinelix.android.ui.screens.studentByQr.domain.dto

/**
 * UI Events for the QR Student Screen.
 */
sealed interface StudentByQrUIEvent {

    /**
     * User tapped the send-request button.
     */
    data object SendRequestClicked : StudentByQrUIEvent

    /**
     * User tapped the Cancel button.
     */
    data object CancelClicked : StudentByQrUIEvent

}
