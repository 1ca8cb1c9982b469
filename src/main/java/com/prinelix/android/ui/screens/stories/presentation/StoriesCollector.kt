/*
 * Stores each emitted story list as an immutable list in the shared flows, then asks the view
 * model to select a story from its arguments.
 */
package com.prinelix.android.ui.screens.stories.presentation

import com.prinelix.android.models.story.Story
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

class StoriesCollector(
    private val flowsState: StoryDetailsViewModelFlows,
    private val viewModel: StoryDetailsViewModel
) : FlowCollector<List<Story>> {
    override suspend fun emit(value: List<Story>) {
        flowsState._stories.value = value.toImmutableList()

        // This runs after the list is stored, so the selection sees the new stories.
        viewModel.selectStoryFromArgs()
    }
}
