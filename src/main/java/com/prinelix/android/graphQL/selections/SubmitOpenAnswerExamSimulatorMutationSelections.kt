/*
 * Declares, as Apollo compiled selections, the response shape for the exam-simulator
 * submitOpenAnswer mutation, nested course, quizPassing, the mutation field, the success payload,
 * and then question. The question's details come from the shared submission result fields. Object
 * properties initialize top to bottom, and every list reads lists defined above it, so that order
 * must be kept.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuestionSubmissionResultSelections
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQuizPassingMScope
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitOpenAnswerPayload
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuizPassingQuestion

object SubmitOpenAnswerExamSimulatorMutationSelections {
  /**
   * The shared submission result fields apply only when the question's __typename is
   * QuizPassingQuestion, the fragment's sole possible type.
   */
  val __question: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("QuizPassingQuestion", listOf("QuizPassingQuestion"))
      .selections(QuestionSubmissionResultSelections.submissionResultFields).build()
  )

  /**
   * question is non-null, while supportPhrase is built from the String type without notNull.
   */
  val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "supportPhrase", type = GraphQLString.type).build(),
    CompiledField.Builder("question", QuizPassingQuestion.type.notNull())
      .selections(__question).build()
  )

  /**
   * A payload whose __typename is anything but CourseQuizPassingSubmitOpenAnswerSuccess carries
   * only __typename, so supportPhrase and question are not selected for it.
   */
  val __onCourseQuizPassingSubmitOpenAnswerSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CourseQuizPassingSubmitOpenAnswerSuccess", listOf("CourseQuizPassingSubmitOpenAnswerSuccess"))
      .selections(__data).build()
  )

  /**
   * This mutation field's type is nullable, unlike quizPassing and course. Its arguments are
   * supplied by singleArgumentList.
   */
  val __submitOpenAnswer: List<CompiledSelection> = run {
    val builder = CompiledField.Builder("submitOpenAnswer", CourseQuizPassingSubmitOpenAnswerPayload.type)
    // The builder is created for its definition only; the argument list comes from the shared helper.
    CompiledArgument.Builder(CourseQuizPassingMScope.exerciseArgument)
    listOf(
      builder.arguments(listOf(CompiledArgument.Builder(CourseQuizPassingMScope.exerciseArgument).value(CompiledVariable("input")).build()))
        .selections(__onCourseQuizPassingSubmitOpenAnswerSuccess).build()
    )
  }

  /**
   * quizPassing sits directly under course, with no lesson level between them.
   */
  val __quizPassing: List<CompiledSelection> = listOf(
    CompiledField.Builder("quizPassing", CourseQuizPassingMScope.type.notNull())
      .selections(__submitOpenAnswer).build()
  )

  /**
   * __course is the root list and holds only the course field.
   */
  val __course: List<CompiledField> = listOf(
    CompiledField.Builder("course", CourseMScope.type.notNull())
      .selections(__quizPassing).build()
  )
}
