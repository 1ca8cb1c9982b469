/*
 * Holds two default-constructed argument definitions and the PromoBanner object type, set in
 * declaration order.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class PromoBanner {
  companion object {
    val label: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val argumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition()
    /**
     * Built with no interfaces, unlike the types that list theirs through interfaces().
     */
    val type: ObjectType = ObjectType.Builder("PromoBanner").build()
  }
}
