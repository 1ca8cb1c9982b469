/*
 * The FeatureHighlightsQScope object type and the id argument definition of item.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class FeatureHighlightsQScope {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "FeatureHighlightsQScope").build()

    val argumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition.Builder(name = "id").build()
  }
}
