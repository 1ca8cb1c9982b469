/*
 * Events the waiting screen sends to its view model: the close button, the notify button, the
 * outcomes of the notification permission request, and the actions of a dialog.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.domain.dto

sealed interface ExamSimulatorWaitingEvent {
    data object CloseClicked: ExamSimulatorWaitingEvent
    data object NotifyButtonClicked: ExamSimulatorWaitingEvent

    /**
     * These five report each possible result of asking for notification permission.
     */
    data object NotifyPermissionGranted: ExamSimulatorWaitingEvent
    data object NotifyPermissionDeclined: ExamSimulatorWaitingEvent
    data object NotifyPermissionAsked: ExamSimulatorWaitingEvent
    data object NotifyPermissionRationale: ExamSimulatorWaitingEvent
    data object NotifyPermissionGrantedBefore: ExamSimulatorWaitingEvent

    /**
     * Dismiss, close and settings actions on the screen's dialog.
     */
    data object DialogDismiss: ExamSimulatorWaitingEvent
    data object DialogCloseClicked: ExamSimulatorWaitingEvent
    data object DialogSettingsClicked: ExamSimulatorWaitingEvent
}
