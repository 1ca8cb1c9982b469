/*
 * Names the AlreadyFriendProblem schema object as an IProblem implementer. Reading its zero index
 * runs init.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object AlreadyFriendProblem {
  val AlreadyFriendProblemTypeIndex: Int = 0

  init {
    // The builder is configured but never built.
    ObjectType.Builder("AlreadyFriendProblem").interfaces(listOf(IProblem.type))
  }
}
