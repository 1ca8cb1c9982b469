/*
 * Holds the GradeFilter object type, which the shared helper builds, and two separate argument
 * definitions, each created with no arguments. All three are created together on first companion
 * access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class GradeFilter {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "GradeFilter").build()

    val argumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition()

    val secondArgumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition()
  }
}
