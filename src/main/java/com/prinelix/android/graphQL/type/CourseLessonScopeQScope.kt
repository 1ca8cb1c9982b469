/*
 * Holds one shared object type built from the name "CourseLessonScopeQScope" and four argument
 * definitions created with no constructor arguments. All are static JVM fields, built once in
 * declaration order when the companion initializes.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseLessonScopeQScope {
  companion object {
    @JvmField
    val type: ObjectType = ApolloComposeHelpers.buildObjectType("CourseLessonScopeQScope")

    @JvmField
    val firstArgument = CompiledArgumentDefinition()

    @JvmField
    val secondArgument = CompiledArgumentDefinition()

    @JvmField
    val thirdArgument = CompiledArgumentDefinition()

    @JvmField
    val fourthArgument = CompiledArgumentDefinition()
  }
}
