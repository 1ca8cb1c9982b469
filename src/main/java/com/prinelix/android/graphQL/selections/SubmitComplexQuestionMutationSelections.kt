/*
 * Describes the response to a mutation that submits a complex answer inside a lesson quiz.
 * Selections descend from __root through course, lesson and quiz to submitComplexAnswer. On the
 * success type they read the updated question through the shared
 * QuestionSubmissionResultSelections.submissionResultFields, plus a support phrase. Each list
 * comes after the lists it nests, because object properties initialize in declaration order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuestionSubmissionResultSelections
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseLessonQuizMScope
import com.prinelix.android.graphQL.type.CourseLessonQuizSubmitComplexAnswerPayload
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuizPassingQuestion

/**
 * Compiled selection sets of the SubmitComplexQuestion mutation.
 */
object SubmitComplexQuestionMutationSelections {
  /**
   * Selections of the returned question object. The shared submission-result fields apply when
   * __typename is QuizPassingQuestion, the only possible type, so in practice any well-typed
   * question gets them.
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
   * Fields of the success payload: the non-null question and a nullable supportPhrase added
   * through SelectionHelpers.field.
   */
  val __question: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "question",
      type = QuizPassingQuestion.type.notNull()
    ).selections(__answers).build(),
    CompiledField.Builder(name = "supportPhrase", type = GraphQLString.type).build()
  )

  /**
   * Only the success type matches the fragment; any other payload type yields just __typename.
   */
  val __onCourseLessonQuizSubmitComplexAnswerSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CourseLessonQuizSubmitComplexAnswerSuccess",
      possibleTypes = listOf("CourseLessonQuizSubmitComplexAnswerSuccess")
    ).selections(__question).build()
  )

  /**
   * The submit field's payload type is nullable, so a null result carries no nested data at all.
   */
  val __quiz: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitComplexAnswer",
      type = CourseLessonQuizSubmitComplexAnswerPayload.type
    ).arguments(listOf(CompiledArgument.Builder(CourseLessonQuizMScope.submitComplexAnswerArgument).build())).selections(__onCourseLessonQuizSubmitComplexAnswerSuccess).build()
  )

  /**
   * The non-null quiz scope that holds the submit field.
   */
  val __lesson: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "quiz",
      type = CourseLessonQuizMScope.type.notNull()
    ).selections(__quiz).build()
  )

  val __course: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lesson",
      type = CourseLessonMScope.type.notNull()
    ).selections(__lesson).build()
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
