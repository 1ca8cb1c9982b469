/*
 * Holds two argument definitions and one ObjectType named ImageQuestion, all created once when the
 * companion object initializes.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ImageQuestion {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

  	val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

  	val type = ObjectType.Builder("ImageQuestion").build()
  }
}
