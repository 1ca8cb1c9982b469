/*
 * Sends a new friendship request to the user identified by targetId as a GraphQL mutation through
 * the community repository. It maps the reply into a CreateFriendshipRequestDTO and routes errors
 * to the given response.
 */
package com.prinelix.android.ui.screens.community.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.CreateFriendshipRequestMutation
import com.prinelix.android.graphQL.type.CommunityFriendshipRequestsCreateInput
import com.prinelix.android.models.community.friendsRequests.CreateFriendshipRequestDTO
import com.prinelix.android.repository.comunity.CommunityRepository
import javax.inject.Inject

/**
 * This is the only interactor here that keeps the inherited isProgressEnabled value instead of
 * overriding it to false.
 */
class CreateFriendshipRequestInteractor @Inject constructor(private val repository: CommunityRepository) :
    CommonInteractor<CreateFriendshipRequestDTO>(repository.context) {

    suspend fun createFriendshipRequest(
        targetId: String,
        response: ISimpleNetworkErrorResponse
    ) = execute({
        val input = CommunityFriendshipRequestsCreateInput(targetId)
        repository.sendMutation(
            CreateFriendshipRequestMutation(input, repository.maxRetries),
            ResponseMappers.createFriendshipRequestMapper
        )
    }, response)
}
