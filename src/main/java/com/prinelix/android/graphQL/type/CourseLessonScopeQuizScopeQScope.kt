/*
 * Holds one shared object type built from the name "CourseLessonScopeQuizScopeQScope" and a single
 * argument definition. Both are static JVM fields, built once when the companion initializes.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseLessonScopeQuizScopeQScope {
  companion object {
    val question_arg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id").build()
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "CourseLessonScopeQuizScopeQScope").build()

    @JvmField
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()
  }
}
