/*
 * Sends a watched event for the story and stores the interactor's result in story.isWatched,
 * mutating the passed Story.
 */
package com.prinelix.android.ui.screens.stories.presentation

import com.prinelix.android.models.story.Story

private class SendWatchEventAction(
    private val story: Story,
    private val viewModel: StoryDetailsViewModel
) {
    suspend fun run() {
        val communicationResult = viewModel.watchedInteractor.sendWatched(story.id)
        story.isWatched = communicationResult
    }
}
