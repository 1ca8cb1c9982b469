/*
 * Holds a survey's question, its answer options and colours, an optional pattern url and the id of
 * any answer already chosen.
 */
package com.prinelix.android.ui.screens.stories.models

import kotlinx.collections.immutable.ImmutableList

data class StoryMediaSurveyItem(
    val question: String,
    val answers: ImmutableList<AnswerItem>,
    val backgroundColor: String,
    val buttonColor: String,
    val patternUrl: String? = null,
    val selectedAnswerId: String? = null,
) {
    data class AnswerItem(
        val id: String,
        val answer: String,
    )
}
