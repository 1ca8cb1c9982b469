/*
 * Holds three argument definitions made with no arguments; loading the companion also runs an init
 * block that starts an object type builder for this problem with the IProblem interface.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class MaterialQrCodeNotFoundProblem {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

    init {
      ObjectType.Builder("MaterialQrCodeNotFoundProblem")
          .interfaces(listOf(
        IProblem.type
          ))
    }
  }
}
