/*
 * Maps a domain CalendarEvent into the flat CalendarEventItem that the daily screen displays. Most
 * fields are copied as they are, and a few are derived.
 */
@file:JvmName("CalendarEventItemKt")

package com.prinelix.android.ui.screens.calendar.daily.domain.dto

import com.prinelix.android.models.calendar.CalendarEvent

/**
 * A missing course gives an empty courseName. streamRecordAvailable is true whenever a record
 * object exists. streamFree is true only when the event is free and isUserSubscribed is exactly
 * false, so a null subscription gives false. For example, a free stream with isUserSubscribed =
 * true also gives false. A null teacher or link stays null.
 */
fun CalendarEvent.toCalendarEventItem(): CalendarEventItem {
    return CalendarEventItem(
        id = id,
        eventType = eventType,
        title = title,
        courseName = course?.name.orEmpty(),
        streamStatus = streamStatus,
        streamRecordWillAvailable = streamRecordWillBeAvailable,
        streamRecordAvailable = streamRecord != null,
        streamFree = streamFree && isUserSubscribed == false,
        startAt = startAt,
        description = description,
        teacher = teacher?.let { modelTeacher ->
            CalendarEventItem.Teacher(
                teacherName = modelTeacher.teacherName,
                photoUrl = modelTeacher.photoUrl
            )
        },
        canAskQuestions = canAskQuestions,
        link = link?.let { modelLink ->
            CalendarEventItem.Link(
                url = modelLink.url,
                text = modelLink.text
            )
        }
    )
}
