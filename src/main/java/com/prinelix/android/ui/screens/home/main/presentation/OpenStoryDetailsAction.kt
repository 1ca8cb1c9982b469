/*
 * Each instance is tied to one tapped item and finds its story by matching the item's story id
 * against the cached events in the view model's flows.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.ui.screens.home.main.domain.dto.StoryListItem

/**
 * Opens story details for a home card tap. Waits for the story list data, then looks up
 * the tapped story list among the cached ones and shows it; does nothing if it is not found.
 */
internal class OpenStoryDetailsAction(
    private val viewModel: HomeViewModel,
    private val item: StoryListItem
) {
    suspend operator fun invoke() {
        viewModel.storyListInteractor.awaitData() // waits for data before doing the job to get the item
        val flows = viewModel.viewModelFlows
        // The first match wins, so duplicate ids resolve to the earliest cached event.
        val event = flows.cachedEvents.firstOrNull {
            it.id == item.id
        } ?: return
        viewModel.storyController.showStoryDetails(event, null)
    }
}
