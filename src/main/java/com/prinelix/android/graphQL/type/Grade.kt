/*
 * The Grade object type and the definitions of its image field's width and dpr arguments.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Grade {
  companion object {
    val firstArgumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "width").build()

    val type: ObjectType =
        ObjectType.Builder(name = "Grade").build()

    val argumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition.Builder(name = "width").build()

    val secondArgumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition.Builder(name = "dpr").build()
  }
}
