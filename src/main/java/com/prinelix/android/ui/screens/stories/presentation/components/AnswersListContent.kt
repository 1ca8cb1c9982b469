/*
 * Fills a lazy list with one row per answer, keyed by the answer id and drawn by AnswersListItem.
 * AnswersListItem receives the same answers, story id, question text and click callback.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.foundation.lazy.LazyListScope

import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizAnswer

import kotlinx.collections.immutable.ImmutableList

// Content of the answers LazyColumn: one item per answer.
class AnswersListContent(
    val answers: ImmutableList<StoryQuizAnswer>,
    val storyId: String,
    val questionText: String,
    val onAnswerClick: (StoryQuizAnswer) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = answers.size,
            key = { index -> answers[index].id },
            itemContent = AnswersListItem(answers, storyId, questionText, onAnswerClick)
        )
    }
}
