/*
 * Holds the FeatureHighlightsQScope object type, which the shared helper builds on first companion
 * access, and one argument definition created with no arguments.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class FeatureHighlightsQScope {
  companion object {
    val objectType: ObjectType =
        ApolloComposeHelpers.buildObjectType("FeatureHighlightsQScope")

    val argumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition()
  }
}
