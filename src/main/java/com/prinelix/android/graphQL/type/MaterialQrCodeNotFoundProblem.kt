/*
 * Holds three argument definitions made with no arguments; loading the companion also runs an init
 * block that starts an object type builder for this problem with the IProblem interface.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class MaterialQrCodeNotFoundProblem {
  companion object {
    val cropModeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "cropMode").build()

    val heightArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "height").build()

    val widthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "width").build()

    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

    val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "third").build()

    init {
      ObjectType.Builder("MaterialQrCodeNotFoundProblem")
          .interfaces(listOf(
        IProblem.type
          ))
    }
  }
}
