/*
 * Declares, as Apollo compiled selections, the response shape for the lesson-quiz submitOpenAnswer
 * mutation. The nesting runs course, lesson, quiz, submitOpenAnswer, the success payload, and then
 * question with the shared submission result fields. Each list depends on those written before it.
 * Kotlin evaluates object property initializers in textual order, so moving a list above one it
 * uses would leave a null reference.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuestionSubmissionResultSelections
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseLessonQuizMScope
import com.prinelix.android.graphQL.type.CourseLessonQuizSubmitOpenAnswerPayload
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuizPassingQuestion

object SubmitOpenAnswerMutationSelections {
  /**
   * Pairing __typename with the fragment lets the question's runtime type be checked. Only the
   * QuizPassingQuestion type receives the submission result fields.
   */
  val __question: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("QuizPassingQuestion", listOf("QuizPassingQuestion"))
      .selections(QuestionSubmissionResultSelections.submissionResultFields).build()
  )

  /**
   * question is required; supportPhrase is passed the String type without notNull, so it is not
   * declared required.
   */
  val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder("question", QuizPassingQuestion.type.notNull())
      .selections(__question).build(),
    CompiledField.Builder(name = "supportPhrase", type = GraphQLString.type).build()
  )

  /**
   * The question and supportPhrase fields are selected only for a payload typed
   * CourseLessonQuizSubmitOpenAnswerSuccess.
   */
  val __onCourseLessonQuizSubmitOpenAnswerSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CourseLessonQuizSubmitOpenAnswerSuccess", listOf("CourseLessonQuizSubmitOpenAnswerSuccess"))
      .selections(__data).build()
  )

  /**
   * The field type is not wrapped in notNull, so the payload itself may be null. Its arguments
   * come from singleArgumentList.
   */
  val __submitOpenAnswer: List<CompiledSelection> = run {
    val builder = CompiledField.Builder("submitOpenAnswer", CourseLessonQuizSubmitOpenAnswerPayload.type)
    // The builder is created for its definition only; the argument list comes from the shared helper.
    CompiledArgument.Builder(CourseLessonQuizMScope.submitOpenAnswerArgument)
    listOf(
      builder.arguments(listOf(CompiledArgument.Builder(CourseLessonQuizMScope.submitOpenAnswerArgument).value(CompiledVariable("input")).build()))
        .selections(__onCourseLessonQuizSubmitOpenAnswerSuccess).build()
    )
  }

  /**
   * The quiz level is non-null, like lesson and course above it.
   */
  val __quiz: List<CompiledSelection> = listOf(
    CompiledField.Builder("quiz", CourseLessonQuizMScope.type.notNull())
      .selections(__submitOpenAnswer).build()
  )

  val __lesson: List<CompiledSelection> = listOf(
    CompiledField.Builder("lesson", CourseLessonMScope.type.notNull())
      .selections(__quiz).build()
  )

  /**
   * __course is the outermost list and the only one typed List<CompiledField>.
   */
  val __course: List<CompiledField> = listOf(
    CompiledField.Builder("course", CourseMScope.type.notNull())
      .selections(__lesson).build()
  )
}
