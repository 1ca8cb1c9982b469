/*
 * Holds two argument definitions and the FastTrack object type; the companion creates all three on
 * first access, in declaration order.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class FastTrack {
  companion object {
    val imagePrimaryArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "imagePrimary").build()

    val imageSecondaryArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "imageSecondary").build()

    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

    val type: ObjectType = ObjectType.Builder("FastTrack").build()
  }
}
