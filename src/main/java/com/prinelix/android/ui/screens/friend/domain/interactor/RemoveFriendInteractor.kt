/*
 * Sends one GraphQL mutation that removes the friend with the given id, running it through the
 * inherited execute with no error handler.
 */
package com.prinelix.android.ui.screens.friend.domain.interactor

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.RemoveFriendMutation
import com.prinelix.android.graphQL.type.CommunityFriendsRemoveInput
import com.prinelix.android.models.Response
import com.prinelix.android.repository.comunity.CommunityRepository
import javax.inject.Inject

class RemoveFriendInteractor @Inject constructor(
    private val repository: CommunityRepository,
) : CommonInteractor<Unit>(repository.context) {

    /**
     * The parsed mutation response is not passed back, and callers only see that the call
     * completed.
     */
    suspend fun removeFriend(idFriend: String) {
        execute(
            {
                val mutationInput = CommunityFriendsRemoveInput(friendId = idFriend)
                repository.sendMutation(
                    RemoveFriendMutation(
                        input = mutationInput
                    ),
                    { response ->
                        response.data?.community?.friends?.remove?.let { Response.ResponseSuccess(Unit) }
                            ?: Response.ResponseFailed(ApiError(response.errors))
                    }
                )
            },
            null
        )
    }
}
