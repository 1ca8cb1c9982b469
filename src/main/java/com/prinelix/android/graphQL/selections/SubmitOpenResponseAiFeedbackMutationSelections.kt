/*
 * Compiled Apollo selections for sending a user's reaction to AI feedback on an open answer within
 * a quiz passing. They are read from __root through course, quizPassing and
 * submitOpenAiAnswerFeedback. On the success payload only the answer's userReaction is read back,
 * and every other field of the answer is left out.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.AiResponseUserFeedbackReactionEnum
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQuizPassingMScope
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitOpenAiAnswerFeedbackPayload
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuizPassingTextAnswer

object SubmitOpenResponseAiFeedbackMutationSelections {
  /**
   * userReaction is nullable, so a success result may still carry no reaction.
   */
  @JvmField
  val __answer = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "userReaction",
      type = AiResponseUserFeedbackReactionEnum.type
    ).build()
  )

  /**
   * answer is non-null, so a success payload with a null answer fails parsing.
   */
  @JvmField
  val __SuccessFragment = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "answer",
      type = QuizPassingTextAnswer.type.notNull()
    ).selections(
      selections = __answer
    ).build()
  )

  /**
   * __typename decides whether the success fragment applies; any other payload type returns only
   * __typename.
   */
  @JvmField
  val __submitOpenAiAnswerFeedback = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess",
      possibleTypes = listOf(
        "CourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess"
      )
    ).selections(
      selections = __SuccessFragment
    ).build()
  )

  /**
   * This is the sub-selection inside quizPassing; the mutation field is typed as the payload union
   * and is not wrapped in notNull.
   */
  @JvmField
  val __quizPassing = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "submitOpenAiAnswerFeedback",
      type = CourseQuizPassingSubmitOpenAiAnswerFeedbackPayload.type
    ).arguments(
      arguments = listOf(CompiledArgument.Builder(CourseQuizPassingMScope.submitOpenAiAnswerFeedbackArgument).value(CompiledVariable("input")).build())
    ).selections(
      selections = __submitOpenAiAnswerFeedback
    ).build()
  )

  /**
   * quizPassing is the non-null mutation scope that holds the feedback mutation.
   */
  @JvmField
  val __course = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "quizPassing",
      type = CourseQuizPassingMScope.type.notNull()
    ).selections(
      selections = __quizPassing
    ).build()
  )

  @JvmField
  val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "course",
      type = CourseMScope.type.notNull()
    ).selections(
      selections = __course
    ).build()
  )
}
