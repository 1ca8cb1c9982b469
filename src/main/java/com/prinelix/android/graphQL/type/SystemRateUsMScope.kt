/*
 * Builds the SystemRateUsMScope object type with ApolloComposeHelpers and keeps one compiled
 * argument definition, both created when the companion first loads.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition

class SystemRateUsMScope {
  companion object {
    val argumentDefinition = CompiledArgumentDefinition()

    val objectType = ApolloComposeHelpers.buildObjectType(
        "SystemRateUsMScope"
    )

  }
}
