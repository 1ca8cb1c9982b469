/*
 * Saves every emitted toolbar into the discussion args, with no filtering, by copying the current
 * args and passing the copy to saveArgs.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import kotlinx.coroutines.flow.FlowCollector

class DiscussionToolbarCollector(
    private val viewModel: DiscussionViewModel
) : FlowCollector<QuestionsToolbar> {
    override suspend fun emit(value: QuestionsToolbar) {
        val flows = viewModel.viewModelFlows
        // If args is still null, the toolbar value is lost, since nothing else holds it.
        flows.args?.copy(
            toolbar = value
        )?.apply(viewModel.viewModelFlows::saveArgs)
    }
}
