/*
 * Models the result of accepting a friendship request: plain success, or an already-friends
 * problem carrying the friend.
 */
package com.prinelix.android.models.community.friendsRequests

import com.prinelix.android.models.community.friends.Friend

interface AcceptFriendshipRequestDTO {
    data object Success : AcceptFriendshipRequestDTO

    data class AlreadyFriendProblem(
        val message: String?,
        val friend: Friend,
    ) : AcceptFriendshipRequestDTO
}
