/*
 * Loads the community screen by checking the user's subscription, then fetching incoming requests,
 * friends and outgoing requests together. All three responses go to updateFromResponses on the
 * view model's flows. A missing or unsubscribed user ends at NotSubscribed without any request.
 */
package com.prinelix.android.ui.screens.community.presentation

import com.prinelix.android.ui.screens.community.domain.dto.CommunityScreenState
import com.prinelix.android.ui.screens.community.domain.entity.updateFromResponses
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.fetchDataBlock(viewModel: CommunityViewModel, forceUpdate: Boolean) {
    val user = viewModel.getUser(forceUpdate)
    // A null user is treated like one without an active subscription, and the early return skips
    // every fetch.
    if (user == null || !user.hasActiveSubscription) {
        viewModel.viewModelFlows.mutableCommunityFlowBlock.value = CommunityScreenState.NotSubscribed
        return
    }

    // All three async calls start before any await, so the requests run concurrently in the
    // caller's scope.
    val incomingRequestsDeferred = async {
        viewModel.getIncomingRequests(true)
    }
    val friendsDeferred = async {
        viewModel.getFriends(true)
    }
    val outgoingRequestsDeferred = async {
        viewModel.getOutgoingRequests(true)
    }

    // The flows are taken before the requests are awaited
    val flows = viewModel.viewModelFlows
    val incomingRequests = incomingRequestsDeferred.await()
    val friends = friendsDeferred.await()
    val outgoingRequests = outgoingRequestsDeferred.await()

    flows.updateFromResponses(
        incomingResponse = incomingRequests,
        friendsResponse = friends,
        outgoingResponse = outgoingRequests
    )
}
