/*
 * Converts the GraphQL CalendarEventPublic fragment into the app's CalendarEvent. It builds the
 * nested course, link, record and teacher models first and then assembles them. canUpdate,
 * canDestroy, the minute counters and contents are not set here and keep their defaults.
 */
package com.prinelix.android.models.calendar

import com.prinelix.android.graphQL.fragment.CalendarEventPublic
import com.prinelix.android.graphQL.type.SubscriptionStatus
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.video.Video

fun CalendarEventPublic.toCalendarEvent() : CalendarEvent  {

    val kind = kindV2.toCalendarEventKind()
    val coursePreview = publicEventCourse.coursePreview.run {
        CoursePreview(
            id = id,
            name = name,
            englishName = englishName,
        )
    }
    val link = link?.let {
        it.calendarEventLink.run {
            CalendarEventLink(
                url = url,
                text = text,
            )
        }
    }

    val streamStatus = streamStatus?.toCalendarStreamStatus()
    // The record keeps only the video id and, when present, the lesson id.
    val streamRecordV = streamRecordVideo?.let {
        Video(
            id = it.id,
            lesson = it.lessonV2?.let { lessonV2 ->
                Lesson(lessonId = lessonV2.id)
            }
        )
    }
    // The teacher is created only when the fragment's teacher object exists, but its name comes
    // from the event-level teacherFullName and falls back to an empty string.
    val streamTeacher = teacher?.let {
        CalendarStreamTeacher(
            teacherName = teacherFullName ?: "",
            photoUrl = it.image?.src
        )
    }

    // True only for a subscription whose status is ACTIVE; a missing subscription gives false,
    // never null.
    val isUserSubscribed = publicEventCourse.userSubscription.run {
        this?.status
    } == SubscriptionStatus.ACTIVE

    return CalendarEvent(
        id = id,
        eventType = kind,
        startAt = startAt,
        title = publicEventTitle,
        description = description,
        link = link,
        course = coursePreview,
        isUserSubscribed = isUserSubscribed,
        streamId = streamId,
        streamStatus = streamStatus,
        streamFree = streamFree,
        streamRecordWillBeAvailable = streamRecordWillBeAvailable,
        streamRecord = streamRecordV,
        teacher = streamTeacher,
        canAskQuestions = canAskQuestions,
        canUserAskQuestion = canUserAskQuestions,
    )
}
