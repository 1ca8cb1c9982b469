/*
 * Builds the University object type with ApolloComposeHelpers alongside two separate compiled
 * argument definitions, all created once when the companion loads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class University {
  companion object {
    val logoImageFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "logoImageFirst").build()

    val logoImageSecondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "logoImageSecond").build()

    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()
    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

    val type = ObjectType.Builder(name = "University").build()

  }
}
