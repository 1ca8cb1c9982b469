/*
 * Holds the state behind the calendar event details screen. An event passed in the saved-state
 * arguments is copied into eventState once, at construction. The view state shows that event as a
 * calendar event item, or null while there is none, together with the microphone permission flow.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.toCalendarEventItem
import com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto.CalendarEventDetailsArgs
import com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto.MicrophonePermissionStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class CalendarEventDetailsFlow(
    savedStateHandle: SavedStateHandle
) : CommonViewModelFlows<CalendarEventDetailsViewState, CalendarEventDetailsArgs>(savedStateHandle){

    internal var eventId: String? = null
    internal val eventState: MutableStateFlow<CalendarEvent?> = MutableStateFlow(null)

    /**
     * Starts as DENIED until something sets a new value; viewState holds this same instance, so
     * later changes reach it directly.
     */
    internal val microphonePermission = MutableStateFlow(MicrophonePermissionStatus.DENIED)

    override val argsKey: String = simpleNameOf(CalendarEventDetailsArgs::class)

    override val viewState: CalendarEventDetailsViewState =
        CalendarEventDetailsViewState(
            eventItemFlow = eventState.map {
                it?.toCalendarEventItem()
            },
            microphonePermissionFlow = microphonePermission
        )

    /**
     * Runs after the property initializers above, so eventState already exists; missing arguments
     * or null eventData leave it null.
     */
    init {
        getArgs()?.eventData?.let {
            eventState.value = it
        }
    }
}
