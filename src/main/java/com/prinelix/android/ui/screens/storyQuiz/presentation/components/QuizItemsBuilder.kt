/*
 * Builds the lazy-list content for one quiz question: a single header item, then one row per
 * answer, with every row sharing the same selected-option and feedback-visible state so that one
 * selection redraws all rows.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState

class QuizItemsBuilder(
    private val question: StoryQuizScreenState.Quiz.Question,
    private val sidePadding: Float,
    private val onAnswerSelected: (String) -> Unit,
    private val selectedOption: MutableState<String?>,
    private val feedbackVisible: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            QuizQuestionHeader(
                question = question,
                sidePadding = sidePadding,
            )
        }
        // Rows are keyed by answer id so Compose keeps each row's state when the list changes. Ids
        // must be unique within a question, because a lazy list throws on duplicate keys.
        scope.items(
            items = question.question.answers,
            key = { it.id },
            contentType = { "quiz_answer" },
        ) { answer ->
            QuizAnswerItem(
                answer = answer,
                question = question,
                onAnswerSelected = onAnswerSelected,
                selectedOption = selectedOption,
                feedbackVisible = feedbackVisible,
            )
        }
    }
}
