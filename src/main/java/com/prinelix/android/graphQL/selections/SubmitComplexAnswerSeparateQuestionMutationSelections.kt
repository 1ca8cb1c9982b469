/*
 * Describes, as Apollo compiled selection lists, the response shape of a mutation that submits a
 * complex answer to a course question reached directly from the course, with no lesson in between.
 * The path runs from __course through the question scope to submitComplexAnswer. Its success
 * fragment returns a support phrase, the answer list and the question's id and status. Lists are
 * declared children first, since an object's properties initialize in declaration order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuestionPassingAnswerSelections
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQuestionMScope
import com.prinelix.android.graphQL.type.CourseQuestionSubmitComplexAnswerPayload
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuestionPassingAnswer
import com.prinelix.android.graphQL.type.QuestionPassingQuestion
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus

/**
 * Compiled selection sets of the SubmitComplexAnswerSeparateQuestion mutation.
 */
object SubmitComplexAnswerSeparateQuestionMutationSelections {
  /**
   * Per-answer selections: __typename decides whether the QuestionPassingAnswerSelections.questionPassingAnswerSelections
   * fields apply, and they do only for the two answer types listed in possibleTypes.
   */
  val __answers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "QuestionPassingAnswer",
      possibleTypes = listOf("QuestionPassingComplexTextAnswer", "QuestionPassingTextAnswer")
    ).selections(QuestionPassingAnswerSelections.questionPassingAnswerSelections).build()
  )

  /**
   * id is non-null; status lacks notNull and may be null.
   */
  val __question: List<CompiledSelection> = listOf(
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
   * This success branch has no conditional queryV2 field, so the response never carries any
   * refreshed level state.
   */
  val __onCourseQuestionSubmitComplexAnswerSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "supportPhrase", type = GraphQLString.type).build(),
    CompiledField.Builder(
      name = "answers",
      type = QuestionPassingAnswer.type.notNull().list().notNull()
    ).selections(__answers).build(),
    CompiledField.Builder(
      name = "question",
      type = QuestionPassingQuestion.type.notNull()
    ).selections(__question).build()
  )

  /**
   * Payload types other than CourseQuestionSubmitComplexAnswerSuccess match no fragment here and
   * leave only __typename.
   */
  val __submitComplexAnswer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CourseQuestionSubmitComplexAnswerSuccess",
      possibleTypes = listOf("CourseQuestionSubmitComplexAnswerSuccess")
    ).selections(__onCourseQuestionSubmitComplexAnswerSuccess).build()
  )

  /**
   * Holds the submitComplexAnswer field; its name must differ from __question, which holds the
   * answered question's fields. The payload type is nullable.
   */
  val __question1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitComplexAnswer",
      type = CourseQuestionSubmitComplexAnswerPayload.type
    ).arguments(listOf(CompiledArgument.Builder(CourseQuestionMScope.submitComplexAnswerArgument).build())).selections(__submitComplexAnswer).build()
  )

  /**
   * Holds the question field reached from course, typed CourseQuestionMScope and non-null.
   */
  val __onCourse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "question",
      type = CourseQuestionMScope.type.notNull()
    ).selections(__question1).build()
  )

  /**
   * Outermost list of this object: the non-null course field that every list above hangs from.
   */
  val __course: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "course",
      type = CourseMScope.type.notNull()
    ).selections(__onCourse).build()
  )
}
