/*
 * Immutable input holding one friendId string, and data-class equality compares only that field.
 */
package com.prinelix.android.graphQL.type

data class CommunityFriendsRemoveInput(
  val friendId: String
)
