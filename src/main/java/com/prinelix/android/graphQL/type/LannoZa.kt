/*
 * Holds two argument definitions built with no constructor arguments, plus the LannoZa object
 * type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class LannoZa {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

    /**
     * The interface comes from ContentQuestionableInterface.type, so that
     * companion is initialized before this type is built.
     */
    val type: ObjectType = ObjectType.Builder("LannoZa")
        .interfaces(listOf(ContentQuestionableInterface.type))
        .build()
  }
}
