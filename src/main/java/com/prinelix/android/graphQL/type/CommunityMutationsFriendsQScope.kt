/*
 * Pairs its ObjectType with two argument definitions, and all three fields are built in
 * declaration order on first access. The two CompiledArgumentDefinition fields are distinct
 * instances despite identical construction.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object CommunityMutationsFriendsQScope {
  public val argument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()
  public val updateActivityVisibilityArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()
  public val type: ObjectType =
      ObjectType.Builder(name = "CommunityMutationsFriendsQScope").build()

  public val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

  public val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()
}
