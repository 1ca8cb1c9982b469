/*
 * One lesson's row in the practice menu: its progress percent, optional flashcard and memo game
 * card counts, optional practice center level and lock state.
 */
package com.prinelix.android.models.course

import com.prinelix.android.models.practiceCenter.PracticeCenterLevel

data class CourseUnifiedPracticeItem(
    val lessonId: String,
    val lessonName: String,
    val progressPercent: Int,
    val flashcards: CardsProgress?,
    val memoGames: CardsProgress?,
    val practiceCenterLevel: PracticeCenterLevel?,
    val isLocked: Boolean
) {

    data class CardsProgress(
        val cardsCount: Int,
        val passedCount: Int
    )
}
