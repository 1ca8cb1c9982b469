/*
 * Sends one GraphQL mutation that sets, for a single friend id, whether activity is visible,
 * passing the caller's error handler into the inherited execute.
 */
package com.prinelix.android.ui.screens.friend.domain.interactor

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.UpdateActivityVisibilityMutation
import com.prinelix.android.graphQL.type.CommunityFriendsUpdateActivityVisibilityInput
import com.prinelix.android.models.Response
import com.prinelix.android.repository.comunity.CommunityRepository
import javax.inject.Inject

class UpdateActivityVisibilityInteractor @Inject constructor(
    private val repository: CommunityRepository,
) : CommonInteractor<Unit>(repository.context) {

    /**
     * Only the server value changes here. The screen's flag and tooltip are updated separately by
     * setFriendHidden, which this method does not call, so a caller must update both to keep them
     * in step.
     */
    suspend fun updateActivityVisibility(idFriend: String, visible: Boolean, errorHandler: ISimpleNetworkErrorResponse?) {
        execute(
            {
                val mutationInput = CommunityFriendsUpdateActivityVisibilityInput(
                    friendId = idFriend,
                    visible = visible
                )
                repository.sendMutation(
                    UpdateActivityVisibilityMutation(
                        input = mutationInput
                    ),
                    { response ->
                        response.data?.community?.friends?.updateActivityVisibility?.let { Response.ResponseSuccess(Unit) }
                            ?: Response.ResponseFailed(ApiError(response.errors))
                    }
                )
            },
            errorHandler
        )
    }
}
