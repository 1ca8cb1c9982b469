/*
 * Memo card collection with its type, optional course and term, its cards and how many are
 * finished.
 */
package com.prinelix.android.models.memoCard

import com.prinelix.android.models.TermPreview
import com.prinelix.android.models.course.CoursePreview

data class MemoCardCollection(
    val id: String,
    val name: String,
    val cardsCount: Int,
    val type: Type = Type.MEMO_CARD,
    val course: CoursePreview? = null,
    val term: TermPreview? = null,
    val memoCards: List<MemoCard>,
    val finishedCardsCount: Int = 0
) {
    fun isFinished(): Boolean {
        // A collection with zero cards counts as finished, and so does one whose finished count
        // exceeds cardsCount.
        return finishedCardsCount >= cardsCount
    }

    enum class Type { MEMO_CARD, MATCHING_PAIR }
}
