/*
 * Models one inbox row as the original discussion together with display-ready values: formatted
 * strings, Int resource ids, optional image data and flags for the date separator, selection and
 * automated-only questions. A companion function assembles a complete row from two caller-supplied
 * resource ids and sets every other field to fixed values.
 */
package com.prinelix.android.ui.screens.inbox.main.domain.dto

import com.prinelix.android.models.content.VideoContentPreview
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.inbox.ContentDiscussionStatus
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import java.time.LocalDateTime

/**
 * The discussion is kept beside the derived fields, so code handling a row still has the full
 * model. iconImageData accepts only the ImageUrl variant, while backgroundImageData may hold any
 * ImageData or be null.
 */
data class InboxItem(
    val discussion: InboxContentDiscussion,
    val courseName: String,
    val materialName: String,
    val commentText: String,
    val time: String,
    val materialTypeIconRes: Int,
    val backgroundImageData: ImageData?,
    val iconImageData: ImageData.ImageUrl?,
    val isDateSeparatorVisible: Boolean,
    val formattedDate: String,
    val messageStatusImageRes: Int?,
    val isSelected: Boolean,
    val hasOnlyAutomatedQuestion: Boolean
) {
    companion object {
        /**
         * Only the two resource ids vary between calls. The status resource goes into the nullable
         * messageStatusImageRes field, so a row built here always has a status image set. The
         * discussion's lastQuestionAt comes from LocalDateTime.now(), so it differs on every call.
         */
        fun createSample(
            materialTypeIconRes: Int,
            messageStatusImageRes: Int,
        ): InboxItem {
            return InboxItem(
                discussion = InboxContentDiscussion(
                    id = "",
                    lastQuestionAt = LocalDateTime.now(),
                    status = ContentDiscussionStatus.ANSWERED,
                    text = "Text",
                    content = VideoContentPreview(id = ""),
                    course = Course.createMockCourse(),
                    lesson = Lesson(""),
                    hasOnlyTeacherAutomatedQuestion = false,
                ),
                courseName = "Math course",
                materialName = "Math logs",
                commentText = "Comment text",
                time = "05:55",
                materialTypeIconRes = materialTypeIconRes,
                backgroundImageData = null,
                iconImageData = null,
                isDateSeparatorVisible = false,
                formattedDate = "22.02.2025",
                messageStatusImageRes = messageStatusImageRes,
                isSelected = false,
                hasOnlyAutomatedQuestion = false,
            )
        }
    }
}
