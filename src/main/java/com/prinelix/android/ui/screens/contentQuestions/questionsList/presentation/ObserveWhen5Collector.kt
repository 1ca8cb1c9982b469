/*
 * Saves each emitted screen animation into the view model's args, then passes the stored args to
 * the secondary navigation controller under argsKey.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ScreenAnimation
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveWhen5Collector(
    private val viewModel: QuestionsViewModel
) : FlowCollector<ScreenAnimation> {
    override suspend fun emit(value: ScreenAnimation) {
        val newAnimation = value
        viewModel.viewModelFlows.args?.copyArgs(animation = newAnimation)?.let {
            viewModel.viewModelFlows.saveArgs(it)
            // Re-read the stored args before passing them on
            viewModel.viewModelFlows.args?.let { savedArgs ->
                viewModel.secondaryNavigationController.updateArgs(savedArgs, viewModel.viewModelFlows.argsKey)
            }
        }
    }
}
