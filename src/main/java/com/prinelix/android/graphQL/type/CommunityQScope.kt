/*
 * Pairs the CommunityQScope ObjectType with six argument definitions. All seven fields are built
 * in declaration order when the object first loads, so reading any argument also builds the
 * ObjectType. The six definitions are distinct instances built identically.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import outline.OutlinedHelpers

object CommunityQScope {
  public val communityScopeType: ObjectType = OutlinedHelpers.objectType("CommunityQScope")

  public val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

  public val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

  public val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

  public val fourthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

  public val fifthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

  public val sixthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
}
