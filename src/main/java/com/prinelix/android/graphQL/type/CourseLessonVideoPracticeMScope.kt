/*
 * Holds one shared object type built from the name "CourseLessonVideoPracticeMScope" and a single
 * argument definition. Both are static JVM fields, built once when the companion initializes.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseLessonVideoPracticeMScope {
  companion object {
    @JvmField
    val type: ObjectType = ApolloComposeHelpers.buildObjectType("CourseLessonVideoPracticeMScope")

    @JvmField
    val firstArgument = CompiledArgumentDefinition()
  }
}
