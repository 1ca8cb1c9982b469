/*
 * Holds the FeatureHighlightsMutationsQScope object type, which the shared helper builds once on
 * first companion access, and one argument definition created with no arguments.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class FeatureHighlightsMutationsQScope {
  companion object {
    val objectType: ObjectType =
        ApolloComposeHelpers.buildObjectType("FeatureHighlightsMutationsQScope")

    val argumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition()
  }
}
