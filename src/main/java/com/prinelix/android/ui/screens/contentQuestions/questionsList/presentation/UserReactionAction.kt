/*
 * Merges a question's updated state into the first list item whose id matches it; a null question
 * leaves the list unchanged.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.arch.utils.ext.replaceFirstMatching
import com.prinelix.android.models.contentQuestion.ContentQuestion

internal class UserReactionAction(
    private val viewModel: QuestionsViewModel,
    private val question: ContentQuestion?
) {
    suspend operator fun invoke() {
        val viewModelFlows = viewModel.viewModelFlows
        val item = viewModel.toListItem(question).textTranslatable
        if (question != null) {
            viewModelFlows.skeletonItems.replaceFirstMatching(
                predicate = { it.idPredicate(question) },
                mapTo = { this.mergeWithItem(question, item) }
            )
        }
    }
}
