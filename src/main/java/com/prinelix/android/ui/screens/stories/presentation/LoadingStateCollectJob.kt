/*
 * Wraps a loading-flag flow so that collect() suspends and feeds every value into a
 * LoadingStateCollector until the flow ends.
 */
package com.prinelix.android.ui.screens.stories.presentation

import kotlinx.coroutines.flow.Flow

class LoadingStateCollectJob(
    private val flow: Flow<Boolean?>,
    private val viewModel: StoryDetailsViewModel
) {
    suspend fun collect() {
        flow.collect(LoadingStateCollector(viewModel = viewModel))
    }
}
