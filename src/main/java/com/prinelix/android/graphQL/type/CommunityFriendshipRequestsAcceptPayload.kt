/*
 * Union returned when a friendship request is accepted: the success member or one of its problems.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

object CommunityFriendshipRequestsAcceptPayload {
  public val type: UnionType = UnionType("CommunityFriendshipRequestsAcceptPayload", AlreadyFriendProblem.type, CommunityFriendshipRequestsAcceptSuccess.type, Problem.type)
}
