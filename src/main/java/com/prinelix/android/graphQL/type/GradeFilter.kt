/*
 * The GradeFilter object type and the definitions of its image field's width and dpr arguments.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class GradeFilter {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "GradeFilter").build()

    val argumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition.Builder(name = "width").build()

    val secondArgumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition.Builder(name = "dpr").build()
  }
}
