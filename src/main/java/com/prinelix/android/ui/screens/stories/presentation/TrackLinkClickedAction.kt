/*
 * Reports a link click for a story, then steps back in navigation and calls onComplete. The
 * network error callback runs the same back and complete steps and returns true for any error,
 * null included.
 */
package com.prinelix.android.ui.screens.stories.presentation

import androidx.navigation.NavHostController
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.models.story.Story
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.SwitchedFunction0

private class TrackLinkClickedAction(
    private val viewModel: StoryDetailsViewModel,
    private val story: Story,
    private val onComplete: SwitchedFunction0
) {
    suspend fun run() {
        var handled = false
        val callback = object : ISimpleNetworkErrorResponse {
            override suspend fun onNetworkError(error: ApiError?): Boolean {
                handled = true
                val navigation = viewModel.navigationController
                // A NavHostController pops its back stack; any other navigation controller uses
                // its own navigateBack.
                if (navigation is NavHostController) {
                    navigation.popBackStack()
                } else {
                    navigation.navigateBack()
                }
                onComplete()
                return true
            }
        }
        viewModel.storyClickInteractor.sendClicked(story.id, callback)
        if (handled) return
        val navigation = viewModel.navigationController
        if (navigation is NavHostController) {
            navigation.popBackStack()
        } else {
            navigation.navigateBack()
        }
        // onComplete runs only after the back step has been requested.
        onComplete()
    }
}
