/*
 * Calls init on the first flow emission while initArgs is null, then sets initArgs so later
 * emissions skip it.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import kotlinx.coroutines.flow.Flow

internal suspend fun observeInitFlow(
    flow: Flow<Any>,
    viewModel: QuestionsViewModel
) {
    flow.collect {
        if (viewModel.viewModelFlows.run { initArgs == null }) {
            viewModel.init()
            viewModel.viewModelFlows.initArgs = true
        }
    }
}
