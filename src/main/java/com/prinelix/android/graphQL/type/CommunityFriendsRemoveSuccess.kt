/*
 * Holds a single Int constant, defaultValue, fixed at zero, with no other state.
 */
package com.prinelix.android.graphQL.type

object CommunityFriendsRemoveSuccess {
  public val defaultValue: Int = 0
}
