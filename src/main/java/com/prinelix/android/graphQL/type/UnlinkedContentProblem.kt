/*
 * The UnlinkedContentProblem object type, which implements IProblem, with its argument definitions.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class UnlinkedContentProblem {
  companion object {
    val cropModeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "cropMode").build()

    val heightArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "height").build()

    val widthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "width").build()

    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()
    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()
    val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "third").build()

    val type: ObjectType = ObjectType.Builder(name = "UnlinkedContentProblem").interfaces(listOf(IProblem.type)).build()
  }
}
