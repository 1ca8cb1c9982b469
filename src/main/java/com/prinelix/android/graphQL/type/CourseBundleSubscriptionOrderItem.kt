/*
 * Holds six argument definitions on the companion and no ObjectType, unlike the neighbouring type
 * holders.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

@Suppress("ClassName")
class CourseBundleSubscriptionOrderItem {
  companion object {
    /**
     * All six are separate no-argument instances created in declaration order, and their numbering
     * is the only thing that distinguishes them.
     */
    val orderItemArgument1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "orderItemArgument1").build()
    val orderItemArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "orderItemArgument2").build()
    val orderItemArgument3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "orderItemArgument3").build()
    val orderItemArgument4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "orderItemArgument4").build()
    val orderItemArgument5: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "orderItemArgument5").build()
    val orderItemArgument6: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "orderItemArgument6").build()
  }
}
