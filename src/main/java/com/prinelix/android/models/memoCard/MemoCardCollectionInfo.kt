/*
 * Per-lesson progress summary with a lock flag and separate card and passed counts for flashcards
 * and memo games.
 */
package com.prinelix.android.models.memoCard

data class MemoCardCollectionInfo(
    val lessonId: String,
    val lessonName: String,
    val progressPercent: Int,
    val flashcards: Progress,
    val memoGames: Progress,
    val isLocked: Boolean
) {
    data class Progress(val cardsCount: Int, val passedCount: Int)
}
