/*
 * Models one offline material item, a downloadable file with lesson, progress, reaction and
 * bookmark data. It exposes this data through the bookmark, offline material, question and lesson
 * content interfaces. The mutable fields userReaction, progress and bookmarkData let callers
 * update the item in place, and Parcelize lets it be passed between Android components.
 */
package com.prinelix.android.models.lesson.drabeRex

import android.os.Parcelable
import com.prinelix.android.models.IDrabeRex
import com.prinelix.android.models.IQuestionableContent
import com.prinelix.android.models.bookmark.BookmarkData
import com.prinelix.android.models.bookmark.ContentBookmarkType
import com.prinelix.android.models.bookmark.IBookmarkContent
import com.prinelix.android.models.lesson.ILessonContent
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.UserReaction
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrabeRex(
    override val id: String,
    val name: String,
    val kind: String,
    val canCreateContentQuestion: Boolean,
    val canNewContentQuestion: Boolean,
    val contentQuestionsCount: Int,
    var userReaction: UserReaction?,
    val canCreateFeedback: Boolean,
    val urlAuthorized: String,
    val downloadUrlAuthorized: String?,
    var progress: DrabeRexProgress?,
    val lesson: Lesson?,
    val fileSize: String,
    val pages: Int,
    val thumbnailUrl: String?,
    val thumbnailUrlLarge: String?,
    override var bookmarkData: BookmarkData?,
    val fileName: String,
) : Parcelable, IBookmarkContent, IDrabeRex, IQuestionableContent, ILessonContent {
    /**
     * Backed by userReaction, so setting it also changes pendingReaction; no separate pending
     * value is kept.
     */
    override var reaction: UserReaction?
        get() = userReaction
        set(value) {
            userReaction = value
        }
    override val pendingReaction: UserReaction?
        get() = userReaction
    /**
     * Returns the id of the linked lesson's course, or null when the lesson or its course is
     * absent.
     */
    override fun getBookmarkTitle(): String? = lesson?.course?.id
    override val isQuestionable: Boolean
        get() = canNewContentQuestion
    override val isAnswered: Boolean
        get() = canCreateContentQuestion
    override val bookmarkType: ContentBookmarkType
        get() = ContentBookmarkType.OFFLINE_MATERIAL
}
