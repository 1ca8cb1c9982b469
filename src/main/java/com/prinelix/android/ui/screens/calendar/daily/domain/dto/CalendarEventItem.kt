/*
 * Display model for one calendar event on the daily screen.
 */
package com.prinelix.android.ui.screens.calendar.daily.domain.dto

import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.models.calendar.CalendarStreamStatus
import java.time.LocalDateTime

/**
 * Built from CalendarEvent by toCalendarEventItem. Its flags are already worked out, so views can
 * read them without checking the subscription or the stream record again.
 */
data class CalendarEventItem(
    val id: String,
    val eventType: CalendarEventKind,
    val title: String?,
    val courseName: String,
    val streamStatus: CalendarStreamStatus?,
    val streamRecordWillAvailable: Boolean,
    val streamRecordAvailable: Boolean,
    val streamFree: Boolean,
    val startAt: LocalDateTime,
    val description: String?,
    val teacher: Teacher?,
    val canAskQuestions: Boolean,
    val link: Link?
) {
    /**
     * Teacher data copied from the event model.
     */
    data class Teacher(
        val teacherName: String,
        val photoUrl: String?
    )

    /**
     * Link data copied from the event model.
     */
    data class Link(
        val url: String,
        val text: String
    )
}
