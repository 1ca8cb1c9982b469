/*
 * Declares, as Apollo compiled selections, the response shape read for the lesson-quiz
 * submitOpenAiAnswer mutation. The nesting runs course, lesson, quiz, submitOpenAiAnswer, the
 * success payload, and then question. Each list is built from lists declared above it. Kotlin runs
 * object property initializers in textual order, so a list must stay below every list it
 * references, or it would pick up null.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuestionSubmissionResultSelections
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseLessonQuizMScope
import com.prinelix.android.graphQL.type.CourseLessonQuizSubmitOpenAiAnswerPayload
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuizPassingQuestion

object SubmitOpenAiAnswerMutationSelections {
  /**
   * __typename is read beside the fragment so the question's runtime type can be checked against
   * the fragment's possible types. Only a QuizPassingQuestion gets the shared submission result
   * fields.
   */
  val __question: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("QuizPassingQuestion", listOf("QuizPassingQuestion"))
      .selections(QuestionSubmissionResultSelections.submissionResultFields).build()
  )

  val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder("question", QuizPassingQuestion.type.notNull())
      .selections(__question).build(),
    CompiledField.Builder(name = "supportPhrase", type = GraphQLString.type).build()
  )

  /**
   * The success fields apply only when the payload's __typename is
   * CourseLessonQuizSubmitOpenAiAnswerSuccess. Any other payload type yields just __typename, with
   * no question or supportPhrase.
   */
  val __onCourseLessonQuizSubmitOpenAiAnswerSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CourseLessonQuizSubmitOpenAiAnswerSuccess", listOf("CourseLessonQuizSubmitOpenAiAnswerSuccess"))
      .selections(__data).build()
  )

  /**
   * Unlike course, lesson and quiz, this field's type is not wrapped in notNull, so a null payload
   * is declared allowed at this level.
   */
  val __submitOpenAiAnswer: List<CompiledSelection> = run {
    val builder = CompiledField.Builder("submitOpenAiAnswer", CourseLessonQuizSubmitOpenAiAnswerPayload.type)
    // The builder is created for its definition only; the argument list comes from the shared helper.
    CompiledArgument.Builder(CourseLessonQuizMScope.submitOpenAiAnswerArgument)
    // The field's arguments come from singleArgumentList; the selections hang the success fragment
    // under the mutation field.
    listOf(
      builder.arguments(listOf(CompiledArgument.Builder(CourseLessonQuizMScope.submitOpenAiAnswerArgument).value(CompiledVariable("input")).build()))
        .selections(__onCourseLessonQuizSubmitOpenAiAnswerSuccess).build()
    )
  }

  val __quiz: List<CompiledSelection> = listOf(
    CompiledField.Builder("quiz", CourseLessonQuizMScope.type.notNull())
      .selections(__submitOpenAiAnswer).build()
  )

  val __lesson: List<CompiledSelection> = listOf(
    CompiledField.Builder("lesson", CourseLessonMScope.type.notNull())
      .selections(__quiz).build()
  )

  /**
   * __course is the outermost level and the only list typed List<CompiledField>; every other level
   * is reached through it.
   */
  val __course: List<CompiledField> = listOf(
    CompiledField.Builder("course", CourseMScope.type.notNull())
      .selections(__lesson).build()
  )
}
