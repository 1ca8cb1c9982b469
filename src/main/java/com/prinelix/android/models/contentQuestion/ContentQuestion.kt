/*
 * Holds one question asked on lesson content as an immutable Parcelable value, so it can travel
 * between Android components in a Bundle. Every field except id has a default, so a question can
 * be built from its id alone.
 */
package com.prinelix.android.models.contentQuestion

import android.os.Parcelable
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.UserReaction
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime
import java.util.Random

/**
 * Parcelize generates the parceling code from the constructor properties, so every property type
 * must itself be parcelable. An unset createdAt or updatedAt is LocalDateTime.MIN, which sorts
 * before any real time.
 */
@Parcelize
data class ContentQuestion(
    val id: String,
    val answer: ContentQuestionAnswer? = null,
    val author: ContentQuestionAuthor? = null,
    val canDestroy: Boolean = false,
    val canLike: Boolean = false,
    val canAnswer: Boolean = false,
    val canReject: Boolean = false,
    val canUpdate: Boolean = false,
    val canReask: Boolean = false,
    val imageUrl: String? = null,
    val fullScreenImageUrl: String? = null,
    val localizedCreatedAt: String = "",
    val text: String = "",
    val updatedAt: LocalDateTime = LocalDateTime.MIN,
    val videoStartSeconds: Int? = 0,
    val pageNumber: Int? = null,
    val isReferral: Boolean = false,
    val isAnswered: Boolean = false,
    val createdAt: LocalDateTime = LocalDateTime.MIN,
    val course: Course? = null,
    val content: LessonContent? = null,
    val userReaction: UserReaction? = null,
    val parentQuestionID: String? = null,
    val contentDiscussionId: String? = null,

    val likeCount: Int? = null,
    val dislikeCount: Int? = null,

    val isFirstQuestionInCourse: Boolean = false,
    val isAutomatedTeacherQuestion: Boolean = false,
    val isQuestionToTeacherAutomatedQuestion: Boolean = false
) : Parcelable {
    companion object {
        /**
         * The id comes from Random().nextInt(), so it may be negative, such as "-42", and nothing
         * prevents two calls from producing the same id.
         */
        fun createTestQuestion() = ContentQuestion(id = Random().nextInt().toString(), text = "Test Question Text")
    }
}
