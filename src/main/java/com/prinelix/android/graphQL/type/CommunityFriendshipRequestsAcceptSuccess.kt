/*
 * Holds a single Int constant, defaultValue, always zero, with no other state.
 */
package com.prinelix.android.graphQL.type

object CommunityFriendshipRequestsAcceptSuccess {
  public val defaultValue: Int = 0
}
