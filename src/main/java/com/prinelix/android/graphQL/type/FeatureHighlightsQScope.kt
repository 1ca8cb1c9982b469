/*
 * Holds the FeatureHighlightsQScope object type, which the shared helper builds on first companion
 * access, and one argument definition created with no arguments.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class FeatureHighlightsQScope {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "FeatureHighlightsQScope").build()

    val argumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition()
  }
}
