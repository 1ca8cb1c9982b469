/*
 * Holds two argument definitions built with no constructor arguments, plus the LannoZa object
 * type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class LannoZa {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

    /**
     * The interface comes from ContentQuestionableInterface.contentQuestionableType, so that
     * companion is initialized before this type is built.
     */
    val type: ObjectType = ObjectType.Builder("LannoZa")
        .interfaces(listOf(ContentQuestionableInterface.contentQuestionableType))
        .build()
  }
}
