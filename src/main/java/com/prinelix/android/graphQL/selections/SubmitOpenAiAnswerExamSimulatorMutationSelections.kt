/*
 * Describes the response to a mutation that submits an answer through submitOpenAiAnswer during an
 * exam-simulator quiz passing. Selections go from __root through course and quizPassing to the
 * payload. On the success type they read the updated question via
 * QuestionSubmissionResultSelections.submissionResultFields, plus a support phrase. The shape
 * matches the lesson-quiz complex-answer mutation except for the scope and payload types. Children
 * are declared before parents, since object properties initialize in declaration order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuestionSubmissionResultSelections
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQuizPassingMScope
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitOpenAiAnswerPayload
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuizPassingQuestion

/**
 * Compiled selection sets of the SubmitOpenAiAnswerExamSimulator mutation.
 */
object SubmitOpenAiAnswerExamSimulatorMutationSelections {
  /**
   * Selections of the returned question: the shared result fields apply when __typename is
   * QuizPassingQuestion, the only possible type.
   */
  val __answers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "QuizPassingQuestion",
      possibleTypes = listOf("QuizPassingQuestion")
    ).selections(QuestionSubmissionResultSelections.submissionResultFields).build()
  )

  /**
   * The success payload yields the non-null question and a nullable supportPhrase.
   */
  val __question: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "question",
      type = QuizPassingQuestion.type.notNull()
    ).selections(__answers).build(),
    CompiledField.Builder(name = "supportPhrase", type = GraphQLString.type).build()
  )

  /**
   * Non-success payload types match no fragment and yield only __typename.
   */
  val __onCourseQuizPassingSubmitOpenAiAnswerSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CourseQuizPassingSubmitOpenAiAnswerSuccess",
      possibleTypes = listOf("CourseQuizPassingSubmitOpenAiAnswerSuccess")
    ).selections(__question).build()
  )

  /**
   * The payload type is nullable, so a null result carries no question or phrase.
   */
  val __quizPassing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitOpenAiAnswer",
      type = CourseQuizPassingSubmitOpenAiAnswerPayload.type
    ).arguments(listOf(CompiledArgument.Builder(CourseQuizPassingMScope.submitOpenAiAnswerArgument).build())).selections(__onCourseQuizPassingSubmitOpenAiAnswerSuccess).build()
  )

  /**
   * The non-null quizPassing scope under course.
   */
  val __course: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "quizPassing",
      type = CourseQuizPassingMScope.type.notNull()
    ).selections(__quizPassing).build()
  )

  /**
   * Top-level selection: the non-null course field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "course",
      type = CourseMScope.type.notNull()
    ).selections(__course).build()
  )
}
