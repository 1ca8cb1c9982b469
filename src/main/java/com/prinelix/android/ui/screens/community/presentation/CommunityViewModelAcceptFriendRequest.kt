/*
 * Accepts an incoming friend request and keeps the shared CommunityFlows lists in step. run logs
 * the click, puts the request row in a waiting state, calls the accept interactor, then resolves
 * the request in those lists. It may then reload incoming requests, shows a success snackbar, and
 * reloads friends unless another cached request job is active.
 */
package com.prinelix.android.ui.screens.community.presentation

import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.screens.community.domain.dto.items.IncomingFriendRequestItem
import com.prinelix.android.ui.screens.community.domain.entity.getFriendsList
import com.prinelix.android.ui.screens.community.domain.entity.indexOfRequest
import com.prinelix.android.ui.screens.community.domain.entity.onIncomingRequestResolved

/**
 * Accepts the incoming friend request [item].
 */
private class CommunityViewModelAcceptFriendRequest(
        private val viewModel: CommunityViewModel,
        private val item: IncomingFriendRequestItem
) {
    suspend fun run() {
        val id: String = item.id

        viewModel.friendsAnalyticsController.value.logAddFriendClick(id)

        val flows = viewModel.viewModelFlows as CommunityFlows
        // A negative index means the item is not in the loaded list, so no button state is
        // changed.
        val i = flows.indexOfRequest(item)
        if (i >= 0) {
            val list = flows.getFriendsList()
            if (list != null) {
                val incomingRequests = list.incomingRequests
                val request: IncomingFriendRequestItem = incomingRequests[i]
                val disabled = ButtonState.DISABLED
                val loading = ButtonState.LOADING
                // Replaces the row with a copy so the cancel button is disabled and the add button
                // shows loading while the call runs.
                incomingRequests[i] = request.copy(cancelButtonState = disabled, addFriendButtonState = loading)
            }
        }

        viewModel.acceptFriendshipRequestInteractor.value.acceptFriendshipRequest(id, object : ISimpleNetworkErrorResponse {
            override suspend fun onNetworkError(error: ApiError?): Boolean {
                (viewModel.viewModelFlows as CommunityFlows).onIncomingRequestResolved(item, false)
                return viewModel.handleSubscriptionError(error)
            }
        })

        (viewModel.viewModelFlows as CommunityFlows).onIncomingRequestResolved(item, true)

        val updatedList = (viewModel.viewModelFlows as CommunityFlows).getFriendsList()
        // If resolving emptied the loaded incoming requests while the list says more remain, the
        // next ones are loaded.
        if (updatedList != null && updatedList.incomingRequests.isEmpty() && updatedList.hasMoreIncomingRequests)
            viewModel.reloadIncomingRequests()

        val notificationController = viewModel.notificationController

        val item2 = item
        notificationController.value.showPositiveSnackbarText(viewModel.resourceUtils.getString(
                R.string.community_request_accept_success_template, item2.fullName))

        // The friends are reloaded only when no other request job is still active
        val requests = viewModel.requestCache
        // Example: the cache holds this id and an active job for id b, so run returns here and
        // friends are not reloaded.
        if (requests.isNotEmpty()) {
            for (entry in requests.entries) {
                if (entry.key != id && entry.value.isActive) {
                    return
                }
            }
        }

        viewModel.withLoading {
            viewModel.reloadFriends()
        }
    }
}
