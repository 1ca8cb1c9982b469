/*
 * Builds the SystemLearningMScope object type with ApolloComposeHelpers and keeps one compiled
 * argument definition, both created when the companion first loads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class SystemLearningMScope {
  companion object {
    val argumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument").build()

    val type = ObjectType.Builder(name = "SystemLearningMScope").build()

  }
}
