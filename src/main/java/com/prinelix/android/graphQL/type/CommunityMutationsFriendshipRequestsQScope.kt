/*
 * Pairs the CommunityMutationsFriendshipRequestsQScope ObjectType with three argument definitions.
 * All four fields are built in declaration order when the object first loads, and each no-argument
 * CompiledArgumentDefinition is a separate instance.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import outline.OutlinedHelpers

object CommunityMutationsFriendshipRequestsQScope {
  public val friendshipRequestsScopeType: ObjectType =
      OutlinedHelpers.objectType("CommunityMutationsFriendshipRequestsQScope")

  public val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

  public val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

  public val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
}
