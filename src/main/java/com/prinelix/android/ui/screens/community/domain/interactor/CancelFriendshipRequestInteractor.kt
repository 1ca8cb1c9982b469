/*
 * Cancels a friendship request toward targetId by sending a GraphQL mutation through the community
 * repository. The result type is Unit, so callers learn only whether the call succeeded, with
 * failures reported through the response given to execute.
 */
package com.prinelix.android.ui.screens.community.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.CancelFriendshipRequestMutation
import com.prinelix.android.graphQL.type.CommunityFriendshipRequestsCancelInput
import com.prinelix.android.repository.comunity.CommunityRepository
import javax.inject.Inject

class CancelFriendshipRequestInteractor @Inject constructor(private val repository: CommunityRepository) :
    CommonInteractor<Unit>(repository.context) {
    override val isProgressEnabled get() = false

    suspend fun cancelFriendshipRequest(
        targetId: String,
        response: ISimpleNetworkErrorResponse
    ) = execute({
        val input = CommunityFriendshipRequestsCancelInput(targetId)
        // Unlike the accept and create mutations, this one is built without the repository's retry
        // count.
        repository.sendMutation(
            CancelFriendshipRequestMutation(input),
            ResponseMappers.cancelFriendshipRequestMapper
        )
    }, response)
}
