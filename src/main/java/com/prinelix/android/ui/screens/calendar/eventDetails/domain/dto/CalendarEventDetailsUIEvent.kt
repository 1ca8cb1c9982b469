/*
 * Lists the screen actions and lifecycle signals the event details screen reports, as a sealed set
 * so a when over them can be exhaustive.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto

sealed class CalendarEventDetailsUIEvent {
    /**
     * Sent on resume with both microphone permission flags supplied by the caller, so the handler
     * can tell a fresh denial from an earlier one.
     */
    data class ScreenResume(
        val isMicPermissionGranted: Boolean,
        val isMicPermissionPreviouslyDenied: Boolean,
    ) : CalendarEventDetailsUIEvent()

    data object WatchRecordClicked : CalendarEventDetailsUIEvent()
    data object MicrophoneEnableClicked : CalendarEventDetailsUIEvent()
    data object JoinStreamClicked : CalendarEventDetailsUIEvent()
    data object AskQuestionClicked : CalendarEventDetailsUIEvent()
    data object NavigateBack : CalendarEventDetailsUIEvent()
    data object LinkClicked : CalendarEventDetailsUIEvent()
    data object UpdateEventIfNeed : CalendarEventDetailsUIEvent()
    data object ShowMicPermissionExplanation : CalendarEventDetailsUIEvent()
}
