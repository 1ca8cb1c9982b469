/*
 * Describes the response to a mutation that submits offline exam-simulation files for a quiz
 * passing. The path runs from __root through course and quizPassing to submitOfflinePassingFiles.
 * On its success type, the only data read back is the passing's status. Lists are declared
 * children first, because object properties initialize in declaration order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQuizPassingMScope
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitOfflinePassingFilesPayload
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuizPassing
import com.prinelix.android.graphQL.type.QuizProgressStatus

/**
 * Compiled selection sets of the SubmitExamSimOfflineFiles mutation.
 */
object SubmitExamSimOfflineFilesMutationSelections {
  /**
   * status is non-null and is the single field read from the passing.
   */
  val __status: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = QuizProgressStatus.type.notNull()
    ).build()
  )

  /**
   * The success payload's passing is non-null, so a success response is expected to carry a
   * status.
   */
  val __passing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "passing",
      type = QuizPassing.type.notNull()
    ).selections(__status).build()
  )

  /**
   * Only CourseQuizPassingSubmitOfflinePassingFilesSuccess matches the fragment; any other payload
   * type is read as __typename alone.
   */
  val __onCourseQuizPassingSubmitOfflinePassingFilesSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CourseQuizPassingSubmitOfflinePassingFilesSuccess",
      possibleTypes = listOf("CourseQuizPassingSubmitOfflinePassingFilesSuccess")
    ).selections(__passing).build()
  )

  /**
   * The payload type is nullable, so a null result has no __typename or passing.
   */
  val __quizPassing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitOfflinePassingFiles",
      type = CourseQuizPassingSubmitOfflinePassingFilesPayload.type
    ).arguments(listOf(CompiledArgument.Builder(CourseQuizPassingMScope.submitOfflinePassingFilesArgument).build())).selections(__onCourseQuizPassingSubmitOfflinePassingFilesSuccess).build()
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
