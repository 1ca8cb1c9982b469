/*
 * Exposes two default-constructed argument definitions as companion values, with no schema type
 * attached.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

class PictureExplanation {
  companion object {
    val argumentOne: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentOne").build()

    val argumentTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentTwo").build()

    val argumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument").build()
    val secondArgumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()
  }
}
