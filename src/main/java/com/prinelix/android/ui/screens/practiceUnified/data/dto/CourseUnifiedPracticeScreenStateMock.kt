/*
 * Builds a fixed Content state from four sample items. Only the two progress values come from the
 * caller and pass through unchanged, while the forgotten counts are always 15 and 2.
 */
package com.prinelix.android.ui.screens.practiceUnified.data.dto

import kotlinx.collections.immutable.toImmutableList

object CourseUnifiedPracticeScreenStateMock {
    fun createMockContent(
        memoriseProgress: Int?,
        questionsProgress: Int?
    ): CourseUnifiedPracticeScreenState.Content {
        // The samples include a completed item with a very long repeated title, partial and zero
        // progress, and one locked item at 85.
        val items = listOf(
            CourseUnifiedItem("1", "Quiz Practice 100 Quiz Practice 100 Quiz Practice 100 Quiz Practice 100 Quiz Practice 100", 100, true, false),
            CourseUnifiedItem("2", "Flashcards 50", 50, false, false),
            CourseUnifiedItem("3", "Not Started", 0, false, false),
            CourseUnifiedItem("4", "Almost Done", 85, false, true)
        ).toImmutableList()

        return CourseUnifiedPracticeScreenState.Content(
            memoriseProgress = memoriseProgress,
            questionsProgress = questionsProgress,
            practiceItems = items,
            forgottenQuestionsCount = 15,
            forgottenFlashcardsCount = 2
        )
    }

}
