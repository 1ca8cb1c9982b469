/*
 * Holds one calendar entry, a test or a live stream, as a Parcelable value so it can be passed
 * between Android components. It carries the course, link, permission flags, minute counters and
 * stream details. Every property is a val, so withStreamStatus builds an updated copy rather than
 * changing an existing event.
 */
package com.prinelix.android.models.calendar

import android.os.Parcelable
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.lesson.video.Video
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so callers may set only what they know. startAt defaults to the
 * moment of construction and eventType to UNKNOWN__. contents is declared as ArrayList<Parcelable>
 * so Parcelize can write its elements.
 */
@Parcelize
data class CalendarEvent(
    val id                             : String = "",
    val eventType                      : CalendarEventKind = CalendarEventKind.UNKNOWN__,
    val startAt                        : LocalDateTime = LocalDateTime.now(),
    val title                          : String? = null,
    val description                    : String? = null,
    val course                         : CoursePreview? = null,
    val link                           : CalendarEventLink? = null,
    val canUpdate                      : Boolean = false,
    val canDestroy                     : Boolean = false,
    val remainingMinutes               : Int = 0,
    val requiredMinutes                : Int = 0,
    val contents                       : ArrayList<Parcelable>? = null,
    val isUserSubscribed               : Boolean? = null,
    val streamId                       : String? = null,
    val streamStatus                   : CalendarStreamStatus? = null,
    val streamFree                     : Boolean = false,
    val streamRecordWillBeAvailable    : Boolean = false,
    val streamRecord                   : Video? = null,
    val teacher                        : CalendarStreamTeacher? = null,
    val canAskQuestions                : Boolean = false,
    val canUserAskQuestion             : Boolean = false,
) : Parcelable {

    companion object {
        /**
         * Returns a new event equal to the given one except for streamStatus, which is replaced by
         * status, and a null status clears it. Fields are listed by hand, so a property added to
         * the class must also be added here, or the copy silently falls back to its default.
         * contents is passed by reference, so both events share one list.
         */
        fun withStreamStatus(calendarEvent : CalendarEvent, status : CalendarStreamStatus?)
                : CalendarEvent {
            return CalendarEvent(
                id = calendarEvent.id,
                startAt = calendarEvent.startAt,
                title = calendarEvent.title,
                description = calendarEvent.description,
                course = calendarEvent.course,
                eventType = calendarEvent.eventType,
                link = calendarEvent.link,
                canUpdate = calendarEvent.canUpdate,
                canDestroy = calendarEvent.canDestroy,
                remainingMinutes = calendarEvent.remainingMinutes,
                requiredMinutes = calendarEvent.requiredMinutes,
                contents = calendarEvent.contents,
                isUserSubscribed = calendarEvent.isUserSubscribed,
                streamId = calendarEvent.streamId,
                streamStatus = status,
                streamFree = calendarEvent.streamFree,
                streamRecordWillBeAvailable = calendarEvent.streamRecordWillBeAvailable,
                streamRecord = calendarEvent.streamRecord,
                teacher = calendarEvent.teacher,
                canAskQuestions = calendarEvent.canAskQuestions,
                canUserAskQuestion = calendarEvent.canUserAskQuestion,
            )
        }
    }
}
