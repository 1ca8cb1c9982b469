/*
 * Keeps the community screen state in CommunityFlows in step with server responses and with the
 * results of friend request actions. updateFromResponses builds either Empty or a FriendsList
 * whose three lists are Compose snapshot state lists, so the resolve handlers edit them in place
 * rather than replacing the state. Every list helper does nothing when the current state is not
 * FriendsList.
 */
package com.prinelix.android.ui.screens.community.domain.entity

import androidx.compose.runtime.toMutableStateList
import com.prinelix.android.models.community.friends.FriendPreview
import com.prinelix.android.models.community.friends.FriendsResponse
import com.prinelix.android.models.community.friendsRequests.FriendsRequestsResponse
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.screens.community.domain.dto.CommunityScreenState
import com.prinelix.android.ui.screens.community.domain.dto.items.IFriendRequest
import com.prinelix.android.ui.screens.community.domain.dto.items.IncomingFriendRequestItem
import com.prinelix.android.ui.screens.community.domain.dto.items.OutgoingFriendRequestItem
import com.prinelix.android.ui.screens.community.domain.dto.items.toCommunityFriendItem
import com.prinelix.android.ui.screens.community.domain.dto.items.toIncomingItem
import com.prinelix.android.ui.screens.community.domain.dto.items.toOutgoingItem
import com.prinelix.android.ui.screens.community.presentation.CommunityFlows

internal fun CommunityFlows.getFriendsList() = screenState.value as? CommunityScreenState.FriendsList

/**
 * Returns -1 when the screen is not a FriendsList, or when no item in the list for the request's
 * direction has the same id.
 */
internal fun CommunityFlows.indexOfRequest(request: IFriendRequest): Int {
    val list = getFriendsList() ?: return -1
    return if (request.isOutgoing()) {
        list.outgoingRequests.indexOfFirst { it.id == request.id }
    } else {
        list.incomingRequests.indexOfFirst { it.id == request.id }
    }
}

/**
 * Example: once the last outgoing request is removed while friends and incoming requests are
 * already empty, the state switches to Empty.
 */
internal fun CommunityFlows.updateEmptyState() {
    val list = getFriendsList() ?: return
    if (list.incomingRequests.isEmpty() && list.friends.isEmpty() && list.outgoingRequests.isEmpty()) {
        screenState.value = CommunityScreenState.Empty
    }
}

// The friends mapper fills a page with FriendPreview entries only.
internal fun FriendsResponse.toFriendItems() =
    friends.filterIsInstance<FriendPreview>().map { it.toCommunityFriendItem() }.toMutableStateList()

/**
 * On success the request leaves its list; otherwise its buttons are set back to ENABLED. A request
 * that is not found, or a screen that is not in FriendsList, is ignored.
 */
internal fun CommunityFlows.onRequestResolved(request: IFriendRequest, isFriendAdded: Boolean) {
    val index = indexOfRequest(request)
    if (index < 0) return
    val list = getFriendsList() ?: return
    if (request.isOutgoing()) {
        if (isFriendAdded) {
            list.outgoingRequests.removeAt(index)
        } else {
            list.outgoingRequests[index] =
                (list.outgoingRequests[index] as OutgoingFriendRequestItem).copy(cancelButtonState = ButtonState.ENABLED)
        }
    } else {
        if (isFriendAdded) {
            list.incomingRequests.removeAt(index)
        } else {
            list.incomingRequests[index] = list.incomingRequests[index].copy(
                cancelButtonState = ButtonState.ENABLED,
                addFriendButtonState = ButtonState.ENABLED
            )
        }
    }
    // Checked after every change, since a removal may have emptied all three lists.
    updateEmptyState()
}

/**
 * Same as the incoming branch of onRequestResolved, but typed to IncomingFriendRequestItem and
 * without the empty-state check.
 */
internal fun CommunityFlows.onIncomingRequestResolved(
    item: IncomingFriendRequestItem,
    isFriendAdded: Boolean,
) {
    val index = indexOfRequest(item)
    if (index < 0) return
    val list = getFriendsList() ?: return
    val requests = list.incomingRequests
    if (isFriendAdded) {
        requests.removeAt(index)
    } else {
        requests[index] = requests[index].copy(
            cancelButtonState = ButtonState.ENABLED,
            addFriendButtonState = ButtonState.ENABLED,
        )
    }
}

/**
 * Every response defaults to an empty page with no next page, so a caller may pass only the
 * responses it has.
 */
internal fun CommunityFlows.updateFromResponses(
    incomingRequestsResponse: FriendsRequestsResponse = FriendsRequestsResponse(
        hasNextPage = false,
        endCursor = null,
        requests = emptyList()
    ),
    friendsResponse: FriendsResponse = FriendsResponse(
        hasNextPage = false,
        endCursor = null,
        friends = emptyList(),
        hasNewFriendshipRequests = false,
    ),
    outgoingRequestsResponse: FriendsRequestsResponse = FriendsRequestsResponse(
        hasNextPage = false,
        endCursor = null,
        requests = emptyList()
    ),
) {
    val incoming = incomingRequestsResponse.requests
    val outgoing = outgoingRequestsResponse.requests

    // Example: no incoming requests, no outgoing requests and no friends give Empty; a single
    // friend gives a FriendsList with two empty request lists, hasMore flags copied from each
    // response's hasNextPage, and all loading flags false.
    screenState.value = if (incoming.isEmpty() && outgoing.isEmpty() && friendsResponse.friends.isEmpty()) {
        CommunityScreenState.Empty
    } else {
        CommunityScreenState.FriendsList(
            incomingRequests = incoming.map { it.toIncomingItem() }.toMutableStateList(),
            hasMoreIncomingRequests = incomingRequestsResponse.hasNextPage,
            friends = friendsResponse.toFriendItems(),
            hasMoreFriends = friendsResponse.hasNextPage,
            outgoingRequests = outgoing.map { it.toOutgoingItem() }.toMutableStateList(),
            hasMoreOutgoingRequests = outgoingRequestsResponse.hasNextPage,
            isLoadingMoreIncomingRequests = false,
            isLoadingMoreFriends = false,
            isLoadingMoreOutgoingRequests = false,
        )
    }
}
