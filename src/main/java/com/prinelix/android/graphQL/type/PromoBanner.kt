/*
 * Holds two default-constructed argument definitions and the PromoBanner object type, set in
 * declaration order.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class PromoBanner {
  companion object {
    val argumentOne: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentOne").build()

    val argumentTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentTwo").build()

    val label: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "label").build()
    val argumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument").build()
    /**
     * Built with no interfaces, unlike the types that list theirs through interfaces().
     */
    val type: ObjectType = ObjectType.Builder("PromoBanner").build()
  }
}
