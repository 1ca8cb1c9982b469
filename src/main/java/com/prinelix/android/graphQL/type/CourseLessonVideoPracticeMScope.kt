/*
 * Holds one shared object type built from the name "CourseLessonVideoPracticeMScope" and a single
 * argument definition. Both are static JVM fields, built once when the companion initializes.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseLessonVideoPracticeMScope {
  companion object {
    val argument1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument1").build()

    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "CourseLessonVideoPracticeMScope").build()

    @JvmField
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()
  }
}
