/*
 * For each emitted question, runs an UserReactionAction built from the view model
 * and the question through launchWithContext. Unlike the update collector, it does not refresh the
 * inbox.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestion
import kotlinx.coroutines.flow.FlowCollector

internal class QuestionReactionCollector(
    private val viewModel: QuestionsViewModel
) : FlowCollector<ContentQuestion> {
    override suspend fun emit(value: ContentQuestion) {
        viewModel.launchWithContext {
            UserReactionAction(viewModel, value)()
        }
    }
}
