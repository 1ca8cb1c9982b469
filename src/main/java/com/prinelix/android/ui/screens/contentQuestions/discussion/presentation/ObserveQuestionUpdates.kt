/*
 * Forwards every question the flow emits to the view model's update, suspending until the flow
 * completes or collection is cancelled.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestion
import kotlinx.coroutines.flow.Flow

suspend fun observeQuestionUpdates(
    flow: Flow<ContentQuestion>,
    viewModel: DiscussionViewModel
) {
    flow.collect { updatedQuestion ->
        viewModel.updateQuestionInList(updatedQuestion)
    }
}
