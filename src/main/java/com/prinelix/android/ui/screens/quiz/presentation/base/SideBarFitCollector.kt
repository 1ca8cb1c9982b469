/*
 * On each Boolean emission, reads the current layout size and stores in reviewFlow the verdict
 * canFitSideBar gives for that size and flag.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import kotlinx.coroutines.flow.FlowCollector

internal class SideBarFitCollector(private val viewModel: BaseQuizViewModel<*>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The layout controller's current state must be a LayoutSharedFlow here; any other state
        // fails the cast with ClassCastException.
        val layoutState = viewModel.layoutController.currentState() as LayoutSharedFlow
        val layoutSize = layoutState.callback.value.size
        viewModel.flows.reviewFlow.value = viewModel.canFitSideBar(layoutSize, value)
    }
}
