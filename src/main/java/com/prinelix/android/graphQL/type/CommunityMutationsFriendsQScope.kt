/*
 * Pairs its ObjectType with two argument definitions, and all three fields are built in
 * declaration order on first access. The two CompiledArgumentDefinition fields are distinct
 * instances despite identical construction.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import outline.OutlinedHelpers

object CommunityMutationsFriendsQScope {
  public val friendsScopeType: ObjectType =
      OutlinedHelpers.objectType("CommunityMutationsFriendsQScope")

  public val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

  public val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
}
