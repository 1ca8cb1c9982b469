/*
 * Builds its UnionType inside init and assigns payloadType only after the success member object
 * has initialized. The value read from that object is discarded.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

object CommunityFriendsUpdateActivityVisibilityPayload {
  public val type: UnionType

  init {
    // Reads the member types so they are initialized before the union type
    CommunityFriendsUpdateActivityVisibilitySuccess.type
    type = UnionType(name =
        "CommunityFriendsUpdateActivityVisibilityPayload")
  }
}
