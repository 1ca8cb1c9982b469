/*
 * Holds a single Int constant, defaultValue, always zero, with no other state.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object CommunityFriendshipRequestsCancelSuccess {
  public val type: ObjectType = ObjectType.Builder(name = "CommunityFriendshipRequestsCancelSuccess").build()
}
