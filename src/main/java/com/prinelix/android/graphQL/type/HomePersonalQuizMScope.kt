/*
 * The HomePersonalQuizMScope object type and the input argument definition of startByStory.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class HomePersonalQuizMScope {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "HomePersonalQuizMScope").build()

    val argumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition.Builder(name = "input").build()
  }
}
