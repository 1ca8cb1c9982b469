/*
 * Holds one shared object type built from the name "CourseLessonQuizMScope" and eight argument
 * definitions, each created with no constructor arguments. All nine are static JVM fields on the
 * class, so Java and Kotlin callers read them without going through the companion. They are built
 * once, in declaration order, when the companion is first initialized.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseLessonQuizMScope {
  companion object {
    @JvmField
    val type: ObjectType = ApolloComposeHelpers.buildObjectType("CourseLessonQuizMScope")

    @JvmField
    val firstArgument = CompiledArgumentDefinition()

    @JvmField
    val secondArgument = CompiledArgumentDefinition()

    @JvmField
    val thirdArgument = CompiledArgumentDefinition()

    @JvmField
    val fourthArgument = CompiledArgumentDefinition()

    @JvmField
    val fifthArgument = CompiledArgumentDefinition()

    @JvmField
    val sixthArgument = CompiledArgumentDefinition()

    @JvmField
    val seventhArgument = CompiledArgumentDefinition()

    @JvmField
    val eighthArgument = CompiledArgumentDefinition()
  }
}
