/*
 * Links the deleted-question flow to the view model, so that observe runs the deletion follow-up
 * for each emission.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestion
import kotlinx.coroutines.flow.Flow

class DiscussionDeletedQuestionObserver(
    private val flow: Flow<ContentQuestion>,
    private val viewModel: DiscussionViewModel
) {
    suspend fun observe() {
        flow.collect(DiscussionDeletedQuestionCollector(viewModel))
    }
}
