/*
 * Holds two argument definitions for PsgPackOptionOrderItem; unlike its neighbours it exposes no
 * schema type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

class PsgPackOptionOrderItem {
  companion object {
    val firstArgument = CompiledArgumentDefinition()

    val secondArgument = CompiledArgumentDefinition()
  }
}
