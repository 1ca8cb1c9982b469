/*
 * Holds a single Int constant, defaultValue, fixed at zero, with no other state.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object CommunityFriendsRemoveSuccess {
  public val type: ObjectType = ObjectType.Builder(name = "CommunityFriendsRemoveSuccess").build()
}
