/*
 * Links a toolbar flow to the view model, so that observe routes each emitted toolbar into the
 * discussion args.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import kotlinx.coroutines.flow.Flow

class DiscussionToolbarObserver(
    private val flow: Flow<QuestionsToolbar>,
    private val viewModel: DiscussionViewModel
) {
    suspend fun observe() {
        // Suspends until the flow completes or the caller is cancelled.
        flow.collect(DiscussionToolbarCollector(viewModel))
    }
}
