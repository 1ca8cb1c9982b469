/*
 * Holds one shared object type built from the name "CourseLessonScopeQScope" and four argument
 * definitions created with no constructor arguments. All are static JVM fields, built once in
 * declaration order when the companion initializes.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseLessonScopeQScope {
  companion object {
    val drabeRexFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "drabeRexFirst").build()

    val drabeRexSecondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "drabeRexSecond").build()

    val quizArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "quizId").build()

    val quizFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "quizFirst").build()

    val quizSecondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "quizSecond").build()

    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "CourseLessonScopeQScope").build()

    @JvmField
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    @JvmField
    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

    @JvmField
    val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "third").build()

    @JvmField
    val fourthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "fourth").build()
  }
}
