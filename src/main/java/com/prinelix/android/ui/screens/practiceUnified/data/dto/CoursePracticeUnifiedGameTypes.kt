/*
 * A closed set of outcomes for which practice a course offers, where NeedChooser carries the
 * options to pick from. OnlyQuestions holds no fields, so its equals treats any two instances as
 * equal.
 */
package com.prinelix.android.ui.screens.practiceUnified.data.dto

sealed interface CoursePracticeUnifiedGameTypes {
    data object OnlyFlashcards : CoursePracticeUnifiedGameTypes
    data class NeedChooser(val items: List<CoursePracticeUnifiedTypeMenu.MenuItem>) : CoursePracticeUnifiedGameTypes
    data object OnlyGame : CoursePracticeUnifiedGameTypes

    class OnlyQuestions : CoursePracticeUnifiedGameTypes {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is OnlyQuestions
        }

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "OnlyQuestions(level=null)"
    }
}
