/*
 * Builds the ForgottenFlashCardsLessonCollection object type with MemoCardCollectionInterface as
 * its only interface, which loads that type first, and holds one argument definition created with
 * no arguments.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ForgottenFlashCardsLessonCollection {
  companion object {
    val cardsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "after").build()

    val type: ObjectType =
        ObjectType.Builder("ForgottenFlashCardsLessonCollection")
          .interfaces(listOf(MemoCardCollectionInterface.type))
          .build()

    val argumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition()
  }
}
