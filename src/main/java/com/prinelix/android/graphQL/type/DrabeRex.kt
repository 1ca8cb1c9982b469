/*
 * Holds two argument definitions made with no arguments and the DrabeRex object type,
 * declared as implementing the bookmarkable, content and questionable interfaces.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class DrabeRex {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

    /**
     * Reading the three interface fields loads those classes, so their types exist before build
     * runs.
     */
    val type: ObjectType = ObjectType.Builder("DrabeRex")
        .interfaces(listOf(
      ContentBookmarkableInterface.type,
      ContentInterface.type,
      ContentQuestionableInterface.type
        )).build()
  }
}
