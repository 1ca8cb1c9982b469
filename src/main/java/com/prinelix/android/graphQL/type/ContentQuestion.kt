/*
 * Holds the ContentQuestion ObjectType and two argument definitions. Kotlin initialises companion
 * properties from top to bottom, so both arguments exist before the type is built.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ContentQuestion {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

    val contentQuestionArgument1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "contentQuestionArgument1").build()
    val contentQuestionArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "contentQuestionArgument2").build()
    val type: ObjectType = ObjectType.Builder(name = "ContentQuestion").build()
  }
}
