/*
 * Tracks how far a content panel is open.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto

enum class ContentState {
    EXPANDED,
    HIDDEN,
    HALF;

    /**
     * HALF counts as open, just like EXPANDED.
     */
    fun isOpened(): Boolean {
        return when (this) {
            EXPANDED,
            HALF,
            -> true

            HIDDEN -> false
        }
    }
}
