/*
 * Pipes each StoryTimerState from source into a FlowsStateCollector over the shared flows and view
 * model, suspending run until source completes.
 */
package com.prinelix.android.ui.screens.stories.presentation

import com.prinelix.android.ui.screens.stories.models.StoryTimerState
import kotlinx.coroutines.flow.Flow

private class SourceFlowObserver(
    private val source: Flow<StoryTimerState>,
    private val flows: StoryDetailsViewModelFlows,
    private val viewModel: StoryDetailsViewModel
) {
    suspend fun run() {
        source.collect(FlowsStateCollector(flows, viewModel))
    }
}
