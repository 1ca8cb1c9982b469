/*
 * Holds eight argument definitions and the CourseQuestionMScope object type in a companion object.
 * Initialization runs once, in declaration order, on first access, so each argument is created
 * before the object type and later readers share those same instances.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseQuestionMScope {
  companion object {
    val answerIdsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "answerIds").build()

    val argument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument2").build()

    val exerciseArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

    val exitArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

    val startArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "start").build()

    val submitComplexAnswerArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "submitComplexAnswer").build()

    val submitOpenAiAnswerFeedbackArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "submitOpenAiAnswerFeedback").build()

    val submitOpenAnswerArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()
    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()
    val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "third").build()
    val fourthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "fourth").build()
    val fifthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "fifth").build()
    val sixthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "sixth").build()
    val seventhArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "seventh").build()
    val eighthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "eighth").build()
    val type: ObjectType = ObjectType.Builder(name = "CourseQuestionMScope").build()
  }
}
