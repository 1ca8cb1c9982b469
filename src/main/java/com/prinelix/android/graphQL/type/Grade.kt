/*
 * Holds the Grade object type, which the shared helper builds, and two separate argument
 * definitions, each created with no arguments. All three are created together when the companion
 * is first touched.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Grade {
  companion object {
    val firstArgumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    val type: ObjectType =
        ObjectType.Builder(name = "Grade").build()

    val argumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition()

    val secondArgumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition()
  }
}
