/*
 * Holds an argument definition made with no arguments and the matching pairs object type, declared
 * as implementing the memo card collection interface.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class MatchingPairsCollection {
  companion object {
    val cardsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "after").build()

    val argumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument").build()

    val type: ObjectType = ObjectType.Builder("MatchingPairsCollection")
        .interfaces(listOf(
      MemoCardCollectionInterface.type
        )).build()
  }
}
