/*
 * Parcelable quiz question that also serves as bookmarkable and questionable content. Its
 * interface methods read its flags and bookmark data. Most fields have defaults, so a question can
 * be built from its id and explanation alone. bookmarkData is the one mutable field and can be
 * replaced after construction.
 */
package com.prinelix.android.models.lesson.quiz

import android.os.Parcelable

import com.prinelix.android.models.IQuestionableContent
import com.prinelix.android.models.bookmark.BookmarkData
import com.prinelix.android.models.bookmark.ContentBookmarkType
import com.prinelix.android.models.bookmark.IBookmarkContent

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class QuizQuestion(
    override val id: String,
    val canNewContentQuestion: Boolean = false,
    val canCreateContentQuestion: Boolean = false,
    val contentQuestionsCount: Int = 0,
    val text: String? = null,
    val explanation: QuizQuestionExplanation?,
    override var bookmarkData: BookmarkData? = null,
    val kind: QuestionType = QuestionType.UNKNOWN__,
    val answers: List<QuizAnswer>? = emptyList(),
    val optionalText: @RawValue Any? = null,
    val difficulty: Int = 1,
    val isCore: Boolean? = null,
    val isUsedInPastExam: Boolean? = null
) : Parcelable, IBookmarkContent, IQuestionableContent {
    /**
     * Reports questionable from the canNewContentQuestion flag alone.
     */
    override val isQuestionable: Boolean
        get() = canNewContentQuestion

    /**
     * Derived solely from canCreateContentQuestion.
     */
    override val isAnswered: Boolean
        get() = canCreateContentQuestion

    /**
     * Follows the first bookmark to its lesson preview's course id; an empty bookmark list or any
     * null link along the chain yields null.
     */
    override fun getBookmarkTitle(): String? {
        return bookmarkData?.bookmarks?.firstOrNull()?.content?.lessonPreview?.course?.id
    }

    override val bookmarkType get() = ContentBookmarkType.QUESTION
}
