/*
 * Parcelable inbox entry for one content discussion, holding its status, text, optional content
 * preview, course and lesson. toInboxContentDiscussion builds instances from the GraphQL fragment,
 * and the empty companion lets companion extensions be declared.
 */
package com.prinelix.android.models.inbox

import android.os.Parcelable
import com.prinelix.android.models.content.ContentPreview
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.lesson.Lesson
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class InboxContentDiscussion(
    val id: String,
    val lastQuestionAt: LocalDateTime,
    val status: ContentDiscussionStatus,
    val text: String,
    val content: ContentPreview?,
    val course: Course,
    val lesson: Lesson,
    val hasOnlyTeacherAutomatedQuestion: Boolean
) : Parcelable {
    companion object
}
