/*
 * Wraps a Story flow so that collect() suspends while every emitted story is applied to the view
 * model through a StoryDetailsCollector.
 */
package com.prinelix.android.ui.screens.stories.presentation

import com.prinelix.android.models.story.Story
import kotlinx.coroutines.flow.Flow

class StoryDetailsCollectJob(
    private val flow: Flow<Story>,
    private val viewModel: StoryDetailsViewModel
) {
    suspend fun collect() {
        flow.collect(StoryDetailsCollector(viewModel = viewModel))
    }
}
