/*
 * Calls afterQuestionDeleted on the view model for every deleted question. The emitted question is
 * not passed on, so each deletion triggers the same follow-up.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestion
import kotlinx.coroutines.flow.FlowCollector

class DiscussionDeletedQuestionCollector(
    private val viewModel: DiscussionViewModel
) : FlowCollector<ContentQuestion> {
    override suspend fun emit(value: ContentQuestion) {
        viewModel.afterQuestionDeleted()
    }
}
