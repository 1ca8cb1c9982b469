/*
 * Describes one daily target: its kind, the required count and the user's completed count.
 */
package com.prinelix.android.models.goals

data class Goal(val name: String, val kind: Kind, val requiredCount: Int, val userCompletedCount: Int) {
    enum class Kind {
        VIDEOS, QUESTIONS, FLASHCARDS,
    }
}
