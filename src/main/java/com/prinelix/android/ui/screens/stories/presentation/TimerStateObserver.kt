/*
 * Routes every timer state, current and later, into a TimerStateCollector; StateFlow collection
 * never completes, so run suspends until cancelled.
 */
package com.prinelix.android.ui.screens.stories.presentation

import com.prinelix.android.ui.screens.stories.models.StoryTimerState
import kotlinx.coroutines.flow.MutableStateFlow

private class TimerStateObserver(
    private val stateFlow: MutableStateFlow<StoryTimerState>,
    private val viewModel: StoryDetailsViewModel
) {
    suspend fun run() {
        stateFlow.collect(TimerStateCollector(viewModel))
    }
}
