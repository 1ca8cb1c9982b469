/*
 * Builds the FlashCardsCollection object type with MemoCardCollectionInterface as its interface,
 * which loads that interface type first, and holds one argument definition created with no
 * arguments.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class FlashCardsCollection {
  companion object {
    val cardsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "after").build()

    val type: ObjectType =
        ObjectType.Builder("FlashCardsCollection")
          .interfaces(listOf(MemoCardCollectionInterface.type))
          .build()

    val argumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition()
  }
}
