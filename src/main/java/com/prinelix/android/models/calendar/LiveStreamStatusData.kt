/*
 * Plain, non-parcelable record tying an event and its stream to a status and an optional course.
 */
package com.prinelix.android.models.calendar

data class LiveStreamStatusData(
    val eventId: String,
    val streamId: String,
    val courseId: String?,
    val streamStatus: CalendarStreamStatus?,
)
