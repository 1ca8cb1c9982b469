/*
 * Reports a click on a story's tracked link by sending a GraphQL mutation through the story
 * repository, with the optional response callback handed to the base execute.
 */
package com.prinelix.android.ui.controllers.story.domain

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.TrackLinkStoryMutation
import com.prinelix.android.graphQL.type.HomeStoriesTrackLinkClickedInput
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.StoryRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class StoryClickednteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<Unit>(context) {
    suspend fun sendClicked(
        storyId: String,
        response: ISimpleNetworkErrorResponse?
    ) {
        execute({repository.sendMutation(TrackLinkStoryMutation(
            HomeStoriesTrackLinkClickedInput(storyId)
        ), ApolloResponseMapper2(24))}, response)
    }
    /** Injected by Hilt after construction. */
    @Inject
    lateinit var repository: StoryRepository
}
