/*
 * Holds one shared object type built from the name "CourseLessonVideoMScope" and three argument
 * definitions created with no constructor arguments. All are static JVM fields, built once in
 * declaration order on companion initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseLessonVideoMScope {
  companion object {
    val createFeedbackArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "createFeedback").build()

    val openArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "open").build()

    val storeWatchedSecondsV2Argument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "storeWatchedSecondsV2").build()

    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "CourseLessonVideoMScope").build()

    @JvmField
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    @JvmField
    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

    @JvmField
    val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "third").build()
  }
}
