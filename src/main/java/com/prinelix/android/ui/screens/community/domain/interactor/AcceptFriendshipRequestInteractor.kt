/*
 * Accepts a pending friendship request from the user identified by targetId by sending a GraphQL
 * mutation through the community repository. The reply is turned into an
 * AcceptFriendshipRequestDTO by the shared mapper, and execute routes any failure to the supplied
 * response.
 */
package com.prinelix.android.ui.screens.community.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.AcceptFriendshipRequestMutation
import com.prinelix.android.graphQL.type.CommunityFriendshipRequestsAcceptInput
import com.prinelix.android.models.community.friendsRequests.AcceptFriendshipRequestDTO
import com.prinelix.android.repository.comunity.CommunityRepository
import javax.inject.Inject

class AcceptFriendshipRequestInteractor @Inject constructor(private val repository: CommunityRepository) :
    CommonInteractor<AcceptFriendshipRequestDTO>(repository.context) {
    override val isProgressEnabled get() = false

    suspend fun acceptFriendshipRequest(
        targetId: String,
        response: ISimpleNetworkErrorResponse
    ) = execute({
        val input = CommunityFriendshipRequestsAcceptInput(targetId)
        // The mutation carries the repository's retry count, so the retry limit comes from the
        // repository rather than this class.
        repository.sendMutation(
            AcceptFriendshipRequestMutation(input, repository.maxRetries),
            ResponseMappers.acceptFriendshipRequestMapper
        )
    }, response)
}
