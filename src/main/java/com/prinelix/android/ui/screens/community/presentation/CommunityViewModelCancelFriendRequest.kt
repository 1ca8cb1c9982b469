/*
 * Cancels a friend request, incoming or outgoing, and updates the matching list in the shared
 * CommunityFlows state. run logs the cancel, shows loading on the request's cancel button, calls
 * the cancel interactor, then either reloads that list or resolves the request in it. A snackbar
 * confirms the cancel only for incoming requests.
 */
package com.prinelix.android.ui.screens.community.presentation

import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.screens.community.domain.dto.items.IFriendRequest
import com.prinelix.android.ui.screens.community.domain.entity.getFriendsList
import com.prinelix.android.ui.screens.community.domain.entity.indexOfRequest
import com.prinelix.android.ui.screens.community.domain.entity.onRequestResolved

/**
 * Cancels the friend request [r], incoming or outgoing.
 */
private class CommunityViewModelCancelFriendRequest(
        private val viewModel: CommunityViewModel,
        private val r: IFriendRequest
) {
    suspend fun run() {
        val isOutgoing = r.isOutgoing()

        viewModel.friendsAnalyticsController.value.logCancelFriendRequest(r.id, isOutgoing)

        val flows = viewModel.viewModelFlows as CommunityFlows
        // The same index is applied to the outgoing or incoming list, chosen by the request's
        // direction, and a negative value skips the button update.
        val i = flows.indexOfRequest(r)
        if (i >= 0) {
            val list = flows.getFriendsList()
            if (list != null) {
                if (r.isOutgoing()) {
                    val outgoingRequests = list.outgoingRequests
                    // copy keeps the row's other fields and only switches the cancel button to
                    // loading.
                    outgoingRequests[i] = outgoingRequests[i].copy(cancelButtonState = ButtonState.LOADING)
                } else {
                    val incomingRequests = list.incomingRequests
                    incomingRequests[i] = incomingRequests[i].copy(cancelButtonState = ButtonState.LOADING)
                }
            }
        }

        // On a network error the request is resolved as failed before the error is passed to
        // handleSubscriptionError.
        viewModel.cancelFriendshipRequestInteractor.value.cancelFriendshipRequest(r.id, object : ISimpleNetworkErrorResponse {
            override suspend fun onNetworkError(error: ApiError?): Boolean {
                (viewModel.viewModelFlows as CommunityFlows).onRequestResolved(r, false)
                return viewModel.handleSubscriptionError(error)
            }
        })

        val updatedList = (viewModel.viewModelFlows as CommunityFlows).getFriendsList()
        // Example: an outgoing cancel with one loaded outgoing request and hasMoreOutgoingRequests
        // true reloads the outgoing list, while with three loaded it only resolves the request.
        if (updatedList != null && (isOutgoing && updatedList.outgoingRequests.size == 1 && updatedList.hasMoreOutgoingRequests || !isOutgoing && updatedList.incomingRequests.size == 1 && updatedList.hasMoreIncomingRequests)) {
            // The last loaded request goes away while more remain, so the list is loaded again
            if (r.isOutgoing()) {
                viewModel.reloadOutgoingRequests()
            } else {
                viewModel.reloadIncomingRequests()
            }
        } else {
            (viewModel.viewModelFlows as CommunityFlows).onRequestResolved(r, true)
        }
        if (!r.isOutgoing()) {
            viewModel.notificationController.value.showPositiveSnackbarText(viewModel.resourceUtils.getString(R.string.community_cancel_friendship_success_template, r.fullName))
        }
    }
}
