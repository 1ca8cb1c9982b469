/*
 * Compiled Apollo selections for the open-answer mutation on a standalone course question, walked
 * from __root through course, question and submitOpenAnswer down to the success fields. Unlike the
 * practice-center variant, answers sits beside question in the success payload rather than inside
 * it, question carries only id and status, and no level is re-read. Child lists sit above their
 * parents because object properties initialize in textual order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuestionPassingAnswerSelections
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQuestionMScope
import com.prinelix.android.graphQL.type.CourseQuestionSubmitOpenAnswerPayload
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuestionPassingAnswer
import com.prinelix.android.graphQL.type.QuestionPassingQuestion
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus

object SubmitOpenAnswerSeparateQuestionMutationSelections {
  /**
   * Only the graded question's id (non-null) and status (nullable) are read.
   */
  @JvmField
  val __question = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = QuizPassingQuestionStatus.type
    ).build()
  )

  /**
   * __typename lets the shared answer fragment apply only to the two concrete answer types in
   * possibleTypes; any other type keeps just __typename.
   */
  @JvmField
  val __answers = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "QuestionPassingAnswer",
      possibleTypes = listOf(
        "QuestionPassingComplexTextAnswer",
        "QuestionPassingTextAnswer"
      )
    ).selections(
      selections = QuestionPassingAnswerSelections.questionPassingAnswerSelections
    ).build()
  )

  /**
   * These fields are read only on the success payload. answers is a sibling of question here, and
   * supportPhrase is nullable.
   */
  @JvmField
  val __SuccessFragment = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "question",
      type = QuestionPassingQuestion.type.notNull()
    ).selections(
      selections = __question
    ).build(),
    CompiledField.Builder(
      name = "answers",
      type = QuestionPassingAnswer.type.notNull().list().notNull()
    ).selections(
      selections = __answers
    ).build(),
    CompiledField.Builder(name = "supportPhrase", type = GraphQLString.type).build()
  )

  /**
   * Only a payload whose __typename is CourseQuestionSubmitOpenAnswerSuccess gets the success
   * fields; other types return only __typename.
   */
  @JvmField
  val __submitOpenAnswer = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CourseQuestionSubmitOpenAnswerSuccess",
      possibleTypes = listOf(
        "CourseQuestionSubmitOpenAnswerSuccess"
      )
    ).selections(
      selections = __SuccessFragment
    ).build()
  )

  /**
   * This is the sub-selection inside the question scope; the mutation field's type is the payload
   * union type and is not wrapped in notNull.
   */
  @JvmField
  val __question1 = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "submitOpenAnswer",
      type = CourseQuestionSubmitOpenAnswerPayload.type
    ).arguments(
      arguments = listOf(CompiledArgument.Builder(CourseQuestionMScope.submitOpenAnswerArgument).value(CompiledVariable("input")).build())
    ).selections(
      selections = __submitOpenAnswer
    ).build()
  )

  @JvmField
  val __course = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "question",
      type = CourseQuestionMScope.type.notNull()
    ).selections(
      selections = __question1
    ).build()
  )

  /**
   * Root list handed to the runtime.
   */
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
