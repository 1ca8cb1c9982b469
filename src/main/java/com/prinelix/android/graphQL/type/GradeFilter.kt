/*
 * Holds the GradeFilter object type, which the shared helper builds, and two separate argument
 * definitions, each created with no arguments. All three are created together on first companion
 * access.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class GradeFilter {
  companion object {
    val objectType: ObjectType =
        ApolloComposeHelpers.buildObjectType("GradeFilter")

    val argumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition()

    val secondArgumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition()
  }
}
