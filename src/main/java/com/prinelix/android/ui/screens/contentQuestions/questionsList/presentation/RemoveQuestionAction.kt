/*
 * Deletes every list item with the given id, then recomputes the empty state from the shortened
 * list.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.entity.LoadQuestionsEntity

internal class RemoveQuestionAction(
    private val viewModel: QuestionsViewModel,
    private val id: String
) {
    suspend operator fun invoke() {
        val flows = viewModel.viewModelFlows

        flows.skeletonItems.removeIf { it.question?.id == id }
        LoadQuestionsEntity.updateEmptyState(flows)
    }
}
