/*
 * Touches six member objects, then assigns the create payload UnionType. The mixed properties read
 * (typeIndex, typeTag, index, defaultValue) only force each object's initialization, and their
 * values are discarded.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

object CommunityFriendshipRequestsCreatePayload {
  public val type: UnionType

  init {
    // Reads the member types so they are initialized before the union type
    AlreadyFriendProblem.typeIndex
    CommunityFriendshipRequestsCreateSuccess.type
    HasIncomingFriendshipRequestProblem.type
    HasOutgoingFriendshipRequestProblem.type
    Problem.defaultValue
    RequestLimitExceededProblem.index
    type = UnionType(name =
        "CommunityFriendshipRequestsCreatePayload")
  }
}
