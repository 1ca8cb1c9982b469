/*
 * Gives this problem a typeTag of zero, and its companion init sets up an object type builder with
 * IProblem as the interface. That setup runs on the first access to typeTag.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * This problem indicates that the user has an incoming friendship request from the provided user.
 */
class HasIncomingFriendshipRequestProblem {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "HasIncomingFriendshipRequestProblem").interfaces(listOf(IProblem.type)).build()
  }
}
