/*
 * Models the result of sending a friendship request: success, or one of four problem types, each
 * with an optional message.
 */
package com.prinelix.android.models.community.friendsRequests

import com.prinelix.android.models.community.friends.Friend

interface CreateFriendshipRequestDTO {
    data object Success : CreateFriendshipRequestDTO

    data class HasIncomingFriendshipRequestProblem(
        val message: String?,
    ) : CreateFriendshipRequestDTO

    data class HasOutgoingFriendshipRequestProblem(
        val message: String?,
    ) : CreateFriendshipRequestDTO

    data class RequestLimitExceededProblem(
        val message: String?,
    ) : CreateFriendshipRequestDTO

    /**
     * Unlike the other problems, this one also carries the Friend the student is already linked
     * with.
     */
    data class AlreadyFriendProblem(
        val message: String?,
        val friend: Friend,
    ) : CreateFriendshipRequestDTO
}
