/*
 * Exposes two default-constructed argument definitions as companion values, with no schema type
 * attached.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

class PictureExplanation {
  companion object {
    val argumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val secondArgumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition()
  }
}
