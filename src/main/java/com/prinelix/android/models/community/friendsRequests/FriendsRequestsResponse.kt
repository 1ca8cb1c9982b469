/*
 * One page of friendship requests, with cursor-based paging fields.
 */
package com.prinelix.android.models.community.friendsRequests

data class FriendsRequestsResponse(
    val hasNextPage: Boolean,
    val endCursor: String?,
    val requests: List<FriendshipRequest>,
) {
    /**
     * An empty companion lets extension functions be declared on the type.
     */
    companion object
}
