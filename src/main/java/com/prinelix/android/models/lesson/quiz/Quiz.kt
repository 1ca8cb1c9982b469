/*
 * Parcelable quiz model that is also bookmarkable lesson content. Every field except id has a
 * default, so an instance can be built from partial data. The mutable userReaction field backs the
 * interface's reaction property.
 */
package com.prinelix.android.models.lesson.quiz

import android.os.Parcelable
import com.prinelix.android.models.bookmark.BookmarkData
import com.prinelix.android.models.bookmark.ContentBookmarkType
import com.prinelix.android.models.bookmark.IBookmarkContent
import com.prinelix.android.models.lesson.ILessonContent
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.UserReaction
import kotlinx.parcelize.Parcelize

@Parcelize
data class Quiz(
    override val id: String,
    val name: String = "",
    val questionsCount: Int = 0,
    val timeLimit: Int = 0,
    var userReaction: UserReaction? = null,
    val canCreateFeedback: Boolean = false,
    var progress: QuizProgress? = null,
    val thumbnailUrl: String? = null,
    val thumbnailUrlLarge: String? = null,
    val lesson: Lesson? = null,
    val passing: QuizPassing? = null,
    override var bookmarkData: BookmarkData? = null,
    val quizQuestionId: String?=null,
    val fastTrackId: String?=null,
    val hasTimer: Boolean = true,
) : Parcelable, IBookmarkContent, ILessonContent {
    /**
     * Reading or writing reaction goes through userReaction, so a set here also changes what
     * getPendingReaction returns.
     */
    override var reaction: UserReaction?
        get() = userReaction
        set(value) {
            userReaction = value
        }

    override val pendingReaction: UserReaction? get() = userReaction

    /**
     * Returns the owning course's id, not quiz text, and is null when lesson or its course is
     * absent.
     */
    override fun getBookmarkTitle(): String? = lesson?.course?.id

    override val bookmarkType: ContentBookmarkType get() = ContentBookmarkType.QUIZ
}
