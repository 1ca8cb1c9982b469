/*
 * Holds one shared object type built from the name "CourseLessonVideoMScope" and three argument
 * definitions created with no constructor arguments. All are static JVM fields, built once in
 * declaration order on companion initialization.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseLessonVideoMScope {
  companion object {
    @JvmField
    val type: ObjectType = ApolloComposeHelpers.buildObjectType("CourseLessonVideoMScope")

    @JvmField
    val firstArgument = CompiledArgumentDefinition()

    @JvmField
    val secondArgument = CompiledArgumentDefinition()

    @JvmField
    val thirdArgument = CompiledArgumentDefinition()
  }
}
