/*
 * Holds the event details screen's parcelable navigation arguments; the full event and its id are
 * both optional and default to null.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto

import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarEventDetailsArgs(
    val eventData: CalendarEvent? = null,
    val eventId: String? = null,
) : EmptyArgs()
