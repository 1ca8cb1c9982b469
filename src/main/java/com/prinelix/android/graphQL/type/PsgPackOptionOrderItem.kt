/*
 * Holds two argument definitions for PsgPackOptionOrderItem; unlike its neighbours it exposes no
 * schema type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

class PsgPackOptionOrderItem {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()
  }
}
