/*
 * Tells the view model's lesson content controller that the content was closed.
 */
package com.prinelix.android.ui.screens.stories.presentation

private class ScreenClosedAction(
    private val viewModel: StoryDetailsViewModel
) {
    suspend fun run() {
        viewModel.lessonContentController.onContentClosed()
    }
}
