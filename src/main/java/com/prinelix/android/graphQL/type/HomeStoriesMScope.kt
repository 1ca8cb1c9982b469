/*
 * The HomeStoriesMScope object type and the input argument definitions of its mutation fields (setUserStoriesExpiration, submitAnswer, trackLinkClicked, trackWatched).
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class HomeStoriesMScope {
  companion object {
    val setUserStoriesExpirationArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

    val submitAnswerArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

    val trackLinkClickedArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

    val type: ObjectType =
        ObjectType.Builder(name = "HomeStoriesMScope").build()

    val argumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition.Builder(name = "input").build()

    val secondArgumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition.Builder(name = "input").build()

    val thirdArgumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition.Builder(name = "input").build()

    val fourthArgumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition.Builder(name = "input").build()
  }
}
