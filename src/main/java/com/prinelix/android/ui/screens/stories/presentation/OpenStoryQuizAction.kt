/*
 * Opens the quiz for the pending story. It disables the quiz overlay button, builds a quiz key
 * from the lazy media source and the story id, asks the quiz interactor to load it, then navigates
 * to the story quiz screen. With no story id, a default ApiError is shown and nothing loads. A
 * NO_QUESTIONS_FOR_PRACTICE error is shown and navigation steps back.
 */
package com.prinelix.android.ui.screens.stories.presentation

import androidx.navigation.NavHostController
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.screens.stories.domain.dto.ActionButtonState
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizArgs
import kotlinx.coroutines.flow.update

private class OpenStoryQuizAction(
    private val model: StoryDetailsViewModel
) {
    suspend fun run() {
        val flows = model.viewModelFlows
        // Only a Quiz overlay is copied with disabled set; any other overlay value becomes null.
        flows.overlay.update { state ->
            (state as? ActionButtonState.Quiz)?.copy(disabled = true)
        }
        val story = flows.pendingStory.value
        val storyId = story?.id
        if (storyId == null) {
            model.showApiError(ApiError())
            return
        }
        val mediaId = "*"
        val lazyMediaSource = model.lazyMediaSource.value
        // For example, a lazy media source of "m" and story id 42 give "m*42".
        val storyQuizArguments = "$lazyMediaSource$mediaId$storyId"
        val onOpenStoryQuizError = object : ISimpleNetworkErrorResponse {
            override suspend fun onNetworkError(error: ApiError?): Boolean {
                // Only NO_QUESTIONS_FOR_PRACTICE is handled here; false is returned for null or
                // any other error type.
                if (error == null || error.type != ApiErrorType.NO_QUESTIONS_FOR_PRACTICE) return false
                model.showApiError(error)
                val navigation = model.navigationController
                // A NavHostController pops its back stack; any other controller uses its own
                // navigateBack.
                if (navigation is NavHostController) {
                    navigation.popBackStack()
                } else {
                    navigation.navigateBack()
                }
                return true
            }
        }
        model.storyQuizInteractor.loadQuiz(storyQuizArguments, onOpenStoryQuizError)
        val navigation = model.navigationController
        val navData = NavEndpoint.STORY_QUIZ
        val resultingArgs = StoryQuizArgs(
            storyId = storyId
        )
        navigation.navigate(navData, resultingArgs)
    }
}
