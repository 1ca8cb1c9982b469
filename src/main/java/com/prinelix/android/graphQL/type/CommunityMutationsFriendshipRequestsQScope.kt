/*
 * Pairs the CommunityMutationsFriendshipRequestsQScope ObjectType with three argument definitions.
 * All four fields are built in declaration order when the object first loads, and each no-argument
 * CompiledArgumentDefinition is a separate instance.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object CommunityMutationsFriendshipRequestsQScope {
  public val acceptArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()
  public val cancelArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()
  public val createArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()
  public val type: ObjectType =
      ObjectType.Builder(name = "CommunityMutationsFriendshipRequestsQScope").build()

  public val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

  public val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

  public val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "third").build()
}
