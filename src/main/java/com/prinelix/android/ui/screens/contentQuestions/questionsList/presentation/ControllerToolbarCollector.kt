/*
 * Copies each emitted toolbar into the view model's args and saves the copy; unlike the bottom
 * sheet collector, there is no equality check.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import kotlinx.coroutines.flow.FlowCollector

internal class ControllerToolbarCollector(
    private val viewModel: QuestionsViewModel
) : FlowCollector<QuestionsToolbar> {
    override suspend fun emit(value: QuestionsToolbar) {
        val newToolbar = value
        // Nothing is saved while args is null.
        viewModel.viewModelFlows.args?.copy(toolbar = newToolbar)?.let {
            viewModel.viewModelFlows.saveArgs(it)
        }
    }
}
