/*
 * Replaces the first list item whose id matches a question with one rebuilt from its updated
 * state; a null question leaves the list unchanged.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.arch.utils.ext.replaceFirstMatching
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.entity.QuestionIdPredicate

internal class UserReactionAction(
    private val viewModel: QuestionsViewModel,
    private val question: ContentQuestion?
) {
    suspend operator fun invoke() {
        val viewModelFlows = viewModel.viewModelFlows
        if (question != null) {
            viewModelFlows.skeletonItems.replaceFirstMatching(
                predicate = QuestionIdPredicate(question),
                transform = { viewModel.toListItem(question) }
            )
        }
    }
}
