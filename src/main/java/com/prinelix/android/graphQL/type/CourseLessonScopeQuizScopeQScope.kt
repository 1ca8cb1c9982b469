/*
 * Holds one shared object type built from the name "CourseLessonScopeQuizScopeQScope" and a single
 * argument definition. Both are static JVM fields, built once when the companion initializes.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseLessonScopeQuizScopeQScope {
  companion object {
    @JvmField
    val type: ObjectType = ApolloComposeHelpers.buildObjectType("CourseLessonScopeQuizScopeQScope")

    @JvmField
    val firstArgument = CompiledArgumentDefinition()
  }
}
