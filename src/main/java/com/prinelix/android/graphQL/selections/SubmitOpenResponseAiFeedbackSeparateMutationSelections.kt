/*
 * Compiled Apollo selections for the AI-feedback reaction mutation on a standalone course
 * question, read from __root through course, question and submitOpenAiAnswerFeedback. The shape
 * matches the quiz-passing variant, except that the mutation hangs off CourseQuestionMScope and
 * the returned answer is a QuestionPassingTextAnswer whose only selected field is userReaction.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.AiResponseUserFeedbackReactionEnum
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQuestionMScope
import com.prinelix.android.graphQL.type.CourseQuestionSubmitOpenAiAnswerFeedbackPayload
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuestionPassingTextAnswer

object SubmitOpenResponseAiFeedbackSeparateMutationSelections {
  /**
   * userReaction is nullable, so a success result may carry no reaction.
   */
  @JvmField
  val __answer = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "userReaction",
      type = AiResponseUserFeedbackReactionEnum.type
    ).build()
  )

  /**
   * answer is non-null; a null answer in a success payload is a parse error.
   */
  @JvmField
  val __SuccessFragment = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "answer",
      type = QuestionPassingTextAnswer.type.notNull()
    ).selections(
      selections = __answer
    ).build()
  )

  /**
   * Only CourseQuestionSubmitOpenAiAnswerFeedbackSuccess receives the answer selection; other
   * payload types return just __typename.
   */
  @JvmField
  val __submitOpenAiAnswerFeedback = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CourseQuestionSubmitOpenAiAnswerFeedbackSuccess",
      possibleTypes = listOf(
        "CourseQuestionSubmitOpenAiAnswerFeedbackSuccess"
      )
    ).selections(
      selections = __SuccessFragment
    ).build()
  )

  /**
   * This is the sub-selection inside the question scope; the field's type is the payload union and
   * is not wrapped in notNull.
   */
  @JvmField
  val __question = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "submitOpenAiAnswerFeedback",
      type = CourseQuestionSubmitOpenAiAnswerFeedbackPayload.type
    ).arguments(
      arguments = listOf(CompiledArgument.Builder(CourseQuestionMScope.submitOpenAiAnswerFeedbackArgument).build())
    ).selections(
      selections = __submitOpenAiAnswerFeedback
    ).build()
  )

  /**
   * question here is the non-null mutation scope CourseQuestionMScope, not an answered question.
   */
  @JvmField
  val __course = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "question",
      type = CourseQuestionMScope.type.notNull()
    ).selections(
      selections = __question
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
