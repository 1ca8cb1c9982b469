/*
 * Holds two argument definitions and the object type; QuestionPassingAnswer reads firstArgument,
 * which initializes the whole companion, type included.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class QuestionPassingTextAnswer {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

    val type: ObjectType = ObjectType.Builder(name = "QuestionPassingTextAnswer").build()
  }
}
