/*
 * Holds the Country ObjectType and two argument definitions, all created when the companion first
 * loads. The arguments are initialised before the type.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Country {
  companion object {
    val countryArgument1: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val countryArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val countryType: ObjectType = ApolloComposeHelpers.buildObjectType("Country")
  }
}
