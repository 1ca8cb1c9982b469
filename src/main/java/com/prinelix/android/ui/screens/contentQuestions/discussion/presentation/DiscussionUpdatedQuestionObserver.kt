/*
 * Links the updated-question flow to the view model, so that observe forwards every update until
 * the flow ends.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestion
import kotlinx.coroutines.flow.Flow

class DiscussionUpdatedQuestionObserver(
    private val flow: Flow<ContentQuestion>,
    private val viewModel: DiscussionViewModel
) {
    suspend fun observe() {
        flow.collect(DiscussionUpdatedQuestionCollector(viewModel))
    }
}
