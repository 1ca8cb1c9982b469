/*
 * A single friendship request: its id, its optional direction and the student involved.
 */
package com.prinelix.android.models.community.friendsRequests

data class FriendshipRequest(
    val type: FriendshipRequestKindEnum?,
    val id: String,
    val student: Student,
)
