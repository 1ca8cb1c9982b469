/*
 * Common sealed type letting FriendsResponse hold Friend or FriendPreview entries.
 */
package com.prinelix.android.models.community.friends

sealed interface IFriend
