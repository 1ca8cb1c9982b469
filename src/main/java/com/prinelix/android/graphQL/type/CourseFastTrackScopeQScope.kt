/*
 * Holds one default-constructed argument definition and the CourseFastTrackScopeQScope ObjectType.
 * Both are static and are created in declaration order when the companion first loads.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseFastTrackScopeQScope {
  companion object {
    val scopeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val objectType: ObjectType = ApolloComposeHelpers.buildObjectType("CourseFastTrackScopeQScope")
  }
}
