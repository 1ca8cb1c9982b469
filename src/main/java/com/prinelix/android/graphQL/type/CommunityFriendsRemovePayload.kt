/*
 * Creates the CommunityFriendsRemovePayload UnionType on first access, after touching
 * CommunityFriendsRemoveSuccess. The value read is discarded because only that object's
 * initialization matters.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

object CommunityFriendsRemovePayload {
  public val payloadType: UnionType

  init {
    // Reads the member types so they are initialized before the union type
    CommunityFriendsRemoveSuccess.defaultValue
    payloadType = UnionType(name = "CommunityFriendsRemovePayload")
  }
}
