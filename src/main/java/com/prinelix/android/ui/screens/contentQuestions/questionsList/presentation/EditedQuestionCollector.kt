/*
 * For each emitted question, runs an UpdateQuestionAction built from the view model and the
 * question through launchWithContext. It then refreshes the inbox controller.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestion
import kotlinx.coroutines.flow.FlowCollector

internal class EditedQuestionCollector(
    private val viewModel: QuestionsViewModel
) : FlowCollector<ContentQuestion> {
    override suspend fun emit(value: ContentQuestion) {
        viewModel.launchWithContext {
            UpdateQuestionAction(viewModel, value)()
        }
        viewModel.inboxController.refresh()
    }
}
