/*
 * Keeps three separate compiled argument definitions for UnlinkedContentProblem, and its companion
 * init starts an ObjectType builder with IProblem.type.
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

    /**
     * Runs after the three argument fields above are set, since companion initializers execute in
     * declaration order.
     */
    init {
      ObjectType.Builder("UnlinkedContentProblem").b = listOf(IProblem.type)

    }
  }
}
