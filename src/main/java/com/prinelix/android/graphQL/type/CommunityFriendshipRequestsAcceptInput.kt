/*
 * Immutable input carrying one id string, and equality and copy cover only that field.
 */
package com.prinelix.android.graphQL.type

data class CommunityFriendshipRequestsAcceptInput(
  val id: String
)
