/*
 * Union returned when a friendship request is created: the success member or one of its problems.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

object CommunityFriendshipRequestsCreatePayload {
  public val type: UnionType = UnionType("CommunityFriendshipRequestsCreatePayload", AlreadyFriendProblem.type, CommunityFriendshipRequestsCreateSuccess.type, HasIncomingFriendshipRequestProblem.type, HasOutgoingFriendshipRequestProblem.type, Problem.type, RequestLimitExceededProblem.type)
}
