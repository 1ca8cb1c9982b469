/*
 * Holds the FeatureHighlightsMutationsQScope object type, which the shared helper builds once on
 * first companion access, and one argument definition created with no arguments.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class FeatureHighlightsMutationsQScope {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "FeatureHighlightsMutationsQScope").build()

    val argumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition()
  }
}
