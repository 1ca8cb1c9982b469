/*
 * Immutable input carrying one studentId string, and equality compares only that field.
 */
package com.prinelix.android.graphQL.type

data class CommunityFriendshipRequestsCreateInput(
  val studentId: String
)
