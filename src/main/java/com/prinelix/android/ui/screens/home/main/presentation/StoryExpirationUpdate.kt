/*
 * Sends the ids of story lists that still hold stories without an expiration to the story
 * expiration interactor in one call.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.models.story.StoryList

internal class StoryExpirationUpdate(
    private val viewModel: HomeViewModel,
    private val stories: List<StoryList>,
) {
    suspend operator fun invoke() {
        // If no list qualifies, the interactor is still called, with an empty list.
        viewModel.storyExpirationInteractor.setUserStoryExpiration(
            stories
                .filter { it.hasStoriesWithoutExpiration }
                .mapTo(ArrayList()) { it.id },
        )
    }
}
