/*
 * Keeps three separate compiled argument definitions for UnlinkedContentProblem, and its companion
 * init starts an ObjectType builder with IProblem.type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class UnlinkedContentProblem {
  companion object {
    val firstArgument = CompiledArgumentDefinition()
    val secondArgument = CompiledArgumentDefinition()
    val thirdArgument = CompiledArgumentDefinition()

    /**
     * Runs after the three argument fields above are set, since companion initializers execute in
     * declaration order.
     */
    init {
      ObjectType.Builder("UnlinkedContentProblem").b = listOf(IProblem.type)

    }
  }
}
