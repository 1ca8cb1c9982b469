/*
 * Creates the CommunityFriendsRemovePayload UnionType on first access, after touching
 * CommunityFriendsRemoveSuccess. The value read is discarded because only that object's
 * initialization matters.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

object CommunityFriendsRemovePayload {
  public val type: UnionType

  init {
    // Reads the member types so they are initialized before the union type
    CommunityFriendsRemoveSuccess.type
    type = UnionType(name = "CommunityFriendsRemovePayload")
  }
}
