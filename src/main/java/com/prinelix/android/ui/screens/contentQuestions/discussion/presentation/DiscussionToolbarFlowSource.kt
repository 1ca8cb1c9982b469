/*
 * Supplies the toolbar stream that the discussion view model observes, taken from an optional
 * shared questions controller.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.ui.controllers.questions.presentation.QuestionsControllerSharedFlow
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull

class DiscussionToolbarFlowSource {
    // Uses the toolbar flow of the shared controller, or an empty flow when there is no controller.
    suspend operator fun invoke(sharedFlow: QuestionsControllerSharedFlow?): Flow<QuestionsToolbar> {
        // With no controller the empty flow completes at once without emitting, so any collector
        // of it returns straight away.
        return sharedFlow?.toolbar?.filterNotNull() ?: emptyFlow()
    }
}
