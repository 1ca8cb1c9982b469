/*
 * Holds an argument definition made with no arguments and the matching pairs object type, declared
 * as implementing the memo card collection interface.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class MatchingPairsCollection {
  companion object {
    val argumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val objectType: ObjectType = ObjectType.Builder("MatchingPairsCollection")
        .interfaces(listOf(
      MemoCardCollectionInterface.interfaceType
        )).build()
  }
}
