/*
 * The HomeQScope object type and the kind argument definition of storiesV2.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class HomeQScope {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "HomeQScope").build()

    val argumentDefinition: CompiledArgumentDefinition =
      CompiledArgumentDefinition.Builder(name = "kind").build()
  }
}
