/*
 * Immutable input carrying one id string, and data-class equality compares only that field.
 */
package com.prinelix.android.graphQL.type

data class CommunityFriendshipRequestsCancelInput(
  val id: String
)
