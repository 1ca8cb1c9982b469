/*
 * Holds the HomePersonalQuizMScope object type, which the shared helper builds, and one argument
 * definition created with no arguments, both on first access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class HomePersonalQuizMScope {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "HomePersonalQuizMScope").build()

    val argumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition()
  }
}
