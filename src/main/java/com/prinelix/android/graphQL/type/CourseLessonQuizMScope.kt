/*
 * Holds one shared object type built from the name "CourseLessonQuizMScope" and eight argument
 * definitions, each created with no constructor arguments. All nine are static JVM fields on the
 * class, so Java and Kotlin callers read them without going through the companion. They are built
 * once, in declaration order, when the companion is first initialized.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseLessonQuizMScope {
  companion object {
    val answerIdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "answerId").build()

    val createFeedbackArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "createFeedback").build()

    val exitArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

    val skipQuestionArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "skipQuestion").build()

    val startArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

    val submitChoiceAnswerArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "submitChoiceAnswer").build()

    val submitComplexAnswerArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "submitComplexAnswer").build()

    val submitOpenAiAnswerArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

    val submitOpenAnswerArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "submitOpenAnswer").build()

    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "CourseLessonQuizMScope").build()

    @JvmField
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    @JvmField
    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

    @JvmField
    val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "third").build()

    @JvmField
    val fourthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "fourth").build()

    @JvmField
    val fifthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "fifth").build()

    @JvmField
    val sixthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "sixth").build()

    @JvmField
    val seventhArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "seventh").build()

    @JvmField
    val eighthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "eighth").build()
  }
}
