/*
 * The ForgottenFlashCardsTermCollection object type, which implements MemoCardCollectionInterface, and the after argument definitions of its cards field.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ForgottenFlashCardsTermCollection {
  companion object {
    val cardsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "after").build()

    val type: ObjectType =
        ObjectType.Builder("ForgottenFlashCardsTermCollection")
          .interfaces(listOf(MemoCardCollectionInterface.type))
          .build()

    val argumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition.Builder(name = "after").build()
  }
}
