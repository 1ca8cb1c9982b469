/*
 * Hands each emitted answer to the same view model handler used for submissions, then asks the
 * view model, through its launchWithContext helper, to show the question-answered message.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestionAnswer
import kotlinx.coroutines.flow.Flow

suspend fun observeAnswerAdded(
    answerFlow: Flow<ContentQuestionAnswer>,
    viewModel: DiscussionViewModel
) {
    answerFlow.collect { answer ->
        viewModel.onAnswerSubmitted(answer)
        viewModel.launchWithContext {
            viewModel.showMessageQuestionAnswered()
        }
    }
}
