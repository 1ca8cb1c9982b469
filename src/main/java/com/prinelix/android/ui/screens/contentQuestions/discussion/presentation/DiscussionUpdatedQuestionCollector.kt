/*
 * Passes each updated question to the view model's updateQuestion, one at a time and in emission
 * order, because collection runs emits one after another.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestion
import kotlinx.coroutines.flow.FlowCollector

class DiscussionUpdatedQuestionCollector(
    private val viewModel: DiscussionViewModel
) : FlowCollector<ContentQuestion> {
    override suspend fun emit(value: ContentQuestion) {
        viewModel.updateQuestionInList(value)
    }
}
