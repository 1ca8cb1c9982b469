/*
 * Names the AlreadyFriendProblem schema object as an IProblem implementer. Reading its zero index
 * runs init.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object AlreadyFriendProblem {
  val type: ObjectType = ObjectType.Builder(name = "AlreadyFriendProblem").interfaces(listOf(IProblem.type)).build()
}
