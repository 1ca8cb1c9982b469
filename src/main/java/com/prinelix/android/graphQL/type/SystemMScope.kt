/*
 * Builds the SystemMScope object type with ApolloComposeHelpers alongside two separate compiled
 * argument definitions, all created once when the companion loads.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition

class SystemMScope {
  companion object {
    val firstArgument = CompiledArgumentDefinition()
    val secondArgument = CompiledArgumentDefinition()

    val objectType = ApolloComposeHelpers.buildObjectType(
        "SystemMScope"
    )

  }
}
