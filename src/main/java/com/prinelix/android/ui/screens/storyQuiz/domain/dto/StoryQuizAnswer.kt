/*
 * One quiz answer option, whose id serves as the lazy-list key.
 */
package com.prinelix.android.ui.screens.storyQuiz.domain.dto

data class StoryQuizAnswer(
    val id: String,
    val text: String
) {
    companion object
}
