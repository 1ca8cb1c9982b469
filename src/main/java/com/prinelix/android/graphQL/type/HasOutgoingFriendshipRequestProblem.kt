/*
 * Gives this problem a typeTag of zero, and its companion init sets up an object type builder with
 * IProblem as the interface. That setup runs on the first access to typeTag.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * This problem indicates that there is a pending friendship request from the user to the specified user.
 */
class HasOutgoingFriendshipRequestProblem {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "HasOutgoingFriendshipRequestProblem").interfaces(listOf(IProblem.type)).build()
  }
}
