/*
 * Holds what the event-details screen collects: a nullable event item stream, whose null leaves
 * the card blank, and a microphone-status StateFlow that always has a value.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem
import com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto.MicrophonePermissionStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class CalendarEventDetailsViewState(
    val eventItemFlow: Flow<CalendarEventItem?>,
    val microphonePermissionFlow: StateFlow<MicrophonePermissionStatus>,
) : CommonViewState()
