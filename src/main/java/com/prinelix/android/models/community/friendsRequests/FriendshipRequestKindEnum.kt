/*
 * Tells whether a friendship request was received or sent.
 */
package com.prinelix.android.models.community.friendsRequests

enum class FriendshipRequestKindEnum {
    INCOMING,
    OUTGOING,
}
