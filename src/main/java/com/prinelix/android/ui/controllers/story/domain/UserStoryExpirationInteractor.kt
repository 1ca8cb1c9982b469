/*
 * Marks a batch of stories for expiration, sending all ids together in one mutation through the
 * story repository.
 */
package com.prinelix.android.ui.controllers.story.domain

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.SetUserStoriesExpirationMutation
import com.prinelix.android.graphQL.type.HomeStoriesSetUserStoriesExpirationInput
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.StoryRepository
import javax.inject.Inject

class UserStoryExpirationInteractor @Inject constructor(val repository: StoryRepository) :
    CommonInteractor<Unit>(repository.context) {

    suspend fun setUserStoryExpiration(ids: ArrayList<String>) {
        // If the list is empty, no request is sent and the function returns at once.
        if (ids.isNotEmpty()) {
            execute({
                repository.sendMutation(
                    SetUserStoriesExpirationMutation(HomeStoriesSetUserStoriesExpirationInput(ids)),
                    ApolloResponseMapper2(19)
                )
            }, null)
        }
    }

}
