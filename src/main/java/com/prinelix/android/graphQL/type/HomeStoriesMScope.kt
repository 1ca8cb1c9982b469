/*
 * Holds the HomeStoriesMScope object type, which the shared helper builds, and four separate
 * argument definitions, each created with no arguments. All five values are created together the
 * first time any companion member is read, and each definition is a distinct instance.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class HomeStoriesMScope {
  companion object {
    val setUserStoriesExpirationArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "setUserStoriesExpiration").build()

    val submitAnswerArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "submitAnswer").build()

    val trackLinkClickedArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

    val type: ObjectType =
        ObjectType.Builder(name = "HomeStoriesMScope").build()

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
