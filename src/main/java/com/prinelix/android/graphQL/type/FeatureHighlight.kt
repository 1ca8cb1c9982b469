/*
 * Holds two argument definitions and the FeatureHighlight object type in its companion, created on
 * first access in declaration order.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class FeatureHighlight {
  companion object {
    val coverImageFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "coverImageFirst").build()

    val coverImageSecondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "coverImageSecond").build()

    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

    val type: ObjectType = ObjectType.Builder("FeatureHighlight").build()
  }
}
