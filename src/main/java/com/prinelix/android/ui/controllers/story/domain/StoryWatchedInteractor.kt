/*
 * Reports a watched story by sending one mutation through the injected StoryRepository.
 */
package com.prinelix.android.ui.controllers.story.domain

import android.content.Context

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.WatchStoryMutation
import com.prinelix.android.graphQL.type.HomeStoriesTrackWatchedInput
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.StoryRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class StoryWatchedInteractor @Inject constructor(@ApplicationContext context: Context) :
    CommonInteractor<Unit>(context) {

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var repository: StoryRepository

    suspend fun sendWatched(storyId: String): Boolean {
        execute({
            repository.sendMutation(
                WatchStoryMutation(HomeStoriesTrackWatchedInput(storyId)),
                ApolloResponseMapper2(23)
            )
        }, object : ISimpleNetworkErrorResponse {
            // Answers every network error with true, whatever the error is.
            override suspend fun onNetworkError(error: ApiError?): Boolean {
                return true
            }
        })
        // The result of executeRequest is not read, so callers always get true.
        return true
    }

}
