/*
 * Assigns the cancel payload UnionType in init only after CommunityFriendshipRequestsCancelSuccess
 * has initialized. The value read is thrown away.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

object CommunityFriendshipRequestsCancelPayload {
  public val type: UnionType

  init {
    // Reads the member types so they are initialized before the union type
    CommunityFriendshipRequestsCancelSuccess.type
    type = UnionType(name =
        "CommunityFriendshipRequestsCancelPayload")
  }
}
