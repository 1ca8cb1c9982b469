/*
 * Holds one default-constructed argument definition and the CourseFastTrackScopeQScope ObjectType.
 * Both are static and are created in declaration order when the companion first loads.
 */
package com.prinelix.android.graphQL.type


import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseFastTrackScopeQScope {
  companion object {
    val fastTrackLessonArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

    val scopeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "scope").build()

    val type: ObjectType = ObjectType.Builder(name = "CourseFastTrackScopeQScope").build()
  }
}
