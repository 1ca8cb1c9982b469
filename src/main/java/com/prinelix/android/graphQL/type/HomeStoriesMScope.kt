/*
 * Holds the HomeStoriesMScope object type, which the shared helper builds, and four separate
 * argument definitions, each created with no arguments. All five values are created together the
 * first time any companion member is read, and each definition is a distinct instance.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class HomeStoriesMScope {
  companion object {
    val objectType: ObjectType =
        ApolloComposeHelpers.buildObjectType("HomeStoriesMScope")

    val argumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition()

    val secondArgumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition()

    val thirdArgumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition()

    val fourthArgumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition()
  }
}
