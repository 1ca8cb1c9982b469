/*
 * Holds the PsgPack schema description: two argument definitions and an object type built by
 * ApolloComposeHelpers from the name alone.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class PsgPack {
  companion object {
    val firstArgument = CompiledArgumentDefinition()

    val secondArgument = CompiledArgumentDefinition()

    val type: ObjectType = ApolloComposeHelpers.buildObjectType("PsgPack")
  }
}
