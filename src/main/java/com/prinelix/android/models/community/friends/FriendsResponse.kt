/*
 * One cursor-paginated page of friends, plus a new-requests flag.
 */
package com.prinelix.android.models.community.friends

data class FriendsResponse(
    val hasNextPage: Boolean,
    val endCursor: String?,
    val friends: List<IFriend>,
    val hasNewFriendshipRequests: Boolean
) {
    companion object
}
