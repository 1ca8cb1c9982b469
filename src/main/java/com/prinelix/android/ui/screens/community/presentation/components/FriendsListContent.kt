/*
 * Builds the lazy-list content for the friends tab from one FriendsList state, in this order:
 * incoming requests, friends, outgoing requests, then the bottom buttons. Because it is a function
 * of LazyListScope, it can be passed directly as a LazyColumn content block. Each section is
 * emitted only when its list is non-empty, and every row sends user actions through onEvent. Fixed
 * keys and content types let Compose reuse row compositions and keep the scroll position when the
 * state changes.
 */
package com.prinelix.android.ui.screens.community.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.screens.community.domain.dto.CommunityScreenState
import com.prinelix.android.ui.screens.community.domain.dto.CommunityUIEvent

class FriendsListContent(
    val friendsList: CommunityScreenState.FriendsList,
    val onEvent: (CommunityUIEvent) -> Unit,
    val prefix: String,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        with(list) {
            // These flags are computed once up front because later sections use them to decide
            // whether a separating spacer goes after an earlier section.
            val hasIncomingRequests = friendsList.incomingRequests.isNotEmpty()
            val hasFriends = friendsList.friends.isNotEmpty()
            val hasOutgoingRequests = friendsList.outgoingRequests.isNotEmpty()

            if (hasIncomingRequests) {
                item(key = "incoming_requests_title", contentType = "incoming_requests_title") {
                    IncomingRequestsTitle(prefix = prefix, onEvent = onEvent)
                }

                // Keys must be unique within the whole list, or Compose throws during layout.
                // Incoming rows use the bare id, while friend and outgoing keys carry suffixes. So
                // a user with id 7 who is both a request and a friend yields the distinct keys 7
                // and 7_friend.
                items(
                    items = friendsList.incomingRequests,
                    key = { it.id },
                    contentType = { "incoming_request" },
                ) { friendRequest ->
                    IncomingRequest(
                        friendRequest = friendRequest,
                        onEvent = onEvent,
                    )
                }

                // The show-more row appears only inside a non-empty section, so this flag is
                // ignored when there are no incoming requests.
                if (friendsList.hasMoreIncomingRequests) {
                    item(
                        key = "show_more_incoming_requests",
                        contentType = "show_more_incoming_requests",
                    ) {
                        ShowMoreIncomingRequests(friendsList = friendsList, onEvent = onEvent)
                    }
                }

                // A spacer is added only when a later section follows. With incoming requests
                // alone, the list goes straight to the bottom buttons without a gap.
                if (hasFriends || hasOutgoingRequests) {
                    item(
                        key = "incoming_requests_spacer",
                        contentType = "incoming_requests_spacer",
                        content = {
                            Spacer(
                                modifier = Modifier.fillMaxWidth().height(spacingMedium),
                            )
                        },
                    )
                }
            }

            if (hasFriends) {
                item(key = "friends_title", contentType = "friends_title") {
                    FriendsTitle(prefix = prefix, onEvent = onEvent)
                }

                items(
                    items = friendsList.friends,
                    key = { "${it.id}_friend" },
                    contentType = { "friend" },
                ) { friend ->
                    FriendItem(
                        friend = friend,
                        onEvent = onEvent,
                    )
                }

                if (friendsList.hasMoreFriends) {
                    item(
                        key = "show_more_friends",
                        contentType = "show_more_friends",
                    ) {
                        ShowMoreFriends(
                            friendsList = friendsList,
                            onEvent = onEvent,
                        )
                    }
                }

                // Only outgoing requests can follow the friends section, so only they trigger this
                // spacer.
                if (hasOutgoingRequests) {
                    item(
                        key = "friends_spacer",
                        contentType = "friends_spacer",
                        content = {
                            Spacer(
                                modifier = Modifier.fillMaxWidth().height(spacingMedium),
                            )
                        },
                    )
                }
            }

            if (hasOutgoingRequests) {
                item(key = "outgoing_requests_title", contentType = "outgoing_requests_title") {
                    OutgoingRequestsTitle(prefix = prefix, onEvent = onEvent)
                }

                // The key is built from the request id, so it stays the same when other fields
                // change and differs between requests that share field values.
                items(
                    items = friendsList.outgoingRequests,
                    key = { "${it.id}_request" },
                    contentType = { "outgoing_request" },
                ) { request ->
                    OutgoingRequest(
                        request = request,
                        onEvent = onEvent,
                    )
                }

                if (friendsList.hasMoreOutgoingRequests) {
                    item(
                        key = "show_more_outgoing_requests",
                        contentType = "show_more_outgoing_requests",
                    ) {
                        ShowMoreOutgoingRequests(friendsList = friendsList, onEvent = onEvent)
                    }
                }
            }

            // This item is always emitted. When all three lists are empty, it is the only item in
            // the list.
            item(
                key = "bottom_buttons",
                contentType = "bottom_buttons",
            ) {
                BottomButtons(onEvent = onEvent)
            }
        }
    }
}
