/*
 * Links the created-question flow to the view model, so that observe passes each creation to the
 * collector that launches follow-up work.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.models.contentQuestion.CreatedContentQuestionData
import kotlinx.coroutines.flow.Flow

class DiscussionCreatedQuestionObserver(
    private val flow: Flow<CreatedContentQuestionData?>,
    private val viewModel: DiscussionViewModel
) {
    suspend fun observe() {
        flow.collect(DiscussionCreatedQuestionCollector(viewModel))
    }
}
