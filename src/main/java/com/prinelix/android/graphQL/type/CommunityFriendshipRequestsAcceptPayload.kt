/*
 * Initializes three member objects, then assigns the UnionType. The properties read differ, but
 * reading any property of an object forces that object's initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

object CommunityFriendshipRequestsAcceptPayload {
  public val type: UnionType

  init {
    // Reads the member types so they are initialized before the union type
    AlreadyFriendProblem.typeIndex
    CommunityFriendshipRequestsAcceptSuccess.type
    Problem.defaultValue
    type = UnionType(name =
        "CommunityFriendshipRequestsAcceptPayload")
  }
}
