/*
 * Holds two argument definitions and the FeatureHighlight object type in its companion, created on
 * first access in declaration order.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class FeatureHighlight {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val type: ObjectType = ObjectType.Builder("FeatureHighlight").build()
  }
}
