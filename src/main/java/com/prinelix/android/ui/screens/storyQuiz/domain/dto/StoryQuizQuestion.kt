/*
 * One quiz question, holding its text, its immutable list of answer options and its index.
 */
package com.prinelix.android.ui.screens.storyQuiz.domain.dto

import kotlinx.collections.immutable.ImmutableList

data class StoryQuizQuestion(
    val id: String,
    val text: String,
    val answers: ImmutableList<StoryQuizAnswer>,
    val index: Int
) {
    companion object
}
