/*
 * The FeatureHighlightsMutationsQScope object type and the input argument definition of markAsWatched.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class FeatureHighlightsMutationsQScope {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "FeatureHighlightsMutationsQScope").build()

    val argumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition.Builder(name = "input").build()
  }
}
