/*
 * Passes each answer the flow emits to the view model's submission handler, suspending the caller
 * until the flow completes or is cancelled.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestionAnswer
import kotlinx.coroutines.flow.Flow

suspend fun observeAnswerSubmissions(
    answerFlow: Flow<ContentQuestionAnswer>,
    viewModel: DiscussionViewModel,
) {
    answerFlow.collect { answer ->
        viewModel.onAnswerSubmitted(answer)
    }
}
