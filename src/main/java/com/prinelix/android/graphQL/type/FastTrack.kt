/*
 * Holds two argument definitions and the FastTrack object type; the companion creates all three on
 * first access, in declaration order.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class FastTrack {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val type: ObjectType = ObjectType.Builder("FastTrack").build()
  }
}
