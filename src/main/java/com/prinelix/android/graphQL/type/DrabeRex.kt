/*
 * Holds two argument definitions made with no arguments and the DrabeRex object type,
 * declared as implementing the bookmarkable, content and questionable interfaces.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class DrabeRex {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

    /**
     * Reading the three interface fields loads those classes, so their types exist before build
     * runs.
     */
    val objectType: ObjectType = ObjectType.Builder("DrabeRex")
        .interfaces(listOf(
      ContentBookmarkableInterface.contentBookmarkableType,
      ContentInterface.contentType,
      ContentQuestionableInterface.contentQuestionableType
        )).build()
  }
}
