/*
 * Immutable input pairing a friendId string with a visible flag, and both fields are required.
 */
package com.prinelix.android.graphQL.type

data class CommunityFriendsUpdateActivityVisibilityInput(
  val friendId: String,
  val visible: Boolean
)
