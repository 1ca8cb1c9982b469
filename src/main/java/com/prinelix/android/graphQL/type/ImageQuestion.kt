/*
 * Holds two argument definitions and one ObjectType named ImageQuestion, all created once when the
 * companion object initializes.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ImageQuestion {
  companion object {
    val firstArgument = CompiledArgumentDefinition()

  	val secondArgument = CompiledArgumentDefinition()

  	val type = ObjectType.Builder("ImageQuestion").build()
  }
}
