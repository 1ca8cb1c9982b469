/*
 * Describes a GraphQL query that fetches one exam simulator of the course by id, with its question
 * count, time limit, timer flag, course and grade, passing state, bundle and file. As an Apollo
 * Query it writes its variables in b. It parses the response through the adapter that a returns
 * into the nested data classes below, which mirror the selection set in OPERATION_DOCUMENT.
 * Instances compare equal when their id matches.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ExamSimulatorLandingQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.ExamSimulatorLandingQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.CoursePreviewFromCourse
import com.prinelix.android.graphQL.type.QuizProgressStatus

class ExamSimulatorLandingQuery(
  val id: String,
) : Query<ExamSimulatorLandingQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = ExamSimulatorLandingQuerySelections.courseSelections)
  .build()

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the only variable the document declares: the name "id" first, then the value through
   * StringAdapter.a with the custom scalar adapters.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer,
        customScalarAdapters, id)
  }

  override fun adapter(): ObjectAdapter<Data> = ExamSimulatorLandingQuery_ResponseAdapter.Data.obj(false)

  /**
   * Equality and hashCode use id alone because id is the query's only state, so two queries built
   * with the same id are interchangeable.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExamSimulatorLandingQuery) return false
    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String = "ExamSimulatorLandingQuery(id=$id)"

  data class Data(
    val course: Course,
  ) : Query.Data

  data class Course(
    val examSimulator: ExamSimulator,
  )

  data class ExamSimulator(
    val id: String,
    val name: String,
    val questionsCount: Int,
    val timeLimit: Int,
    val timer: Boolean,
    val course: Course1,
    val passing: Passing?,
    val bundle: Bundle?,
    val file: File?,
  )

  data class Grade(
    val id: String,
    val name: String,
    val englishName: String,
  )

  /**
   * Course1 is kept apart from Course because this inner course selects __typename, the
   * CoursePreviewFromCourse fragment and grade, while the outer one holds only examSimulator.
   */
  data class Course1(
    val __typename: String,
    val grade: Grade,
    val coursePreviewFromCourse: CoursePreviewFromCourse,
  )

  data class Passing(
    val status: QuizProgressStatus,
    val finished: Boolean,
  )

  data class Bundle(
    val id: String,
    val name: String,
  )

  /**
   * The file is read through an inline fragment on File, and onFile is declared non-null here.
   */
  data class File(
    val __typename: String,
    val onFile: OnFile,
  )

  data class OnFile(
    val downloadUrlAuthorized: String?,
    val name: String,
    val pagesCount: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "3ddf80cc7d55cdc860eaeb466c0137cdaa3d70e77004ad8cbe6b77a2d3bbb3dc"

    /**
     * The fragment text follows the query in the same string because the query spreads it.
     */
    const val OPERATION_DOCUMENT: String =
        "query ExamSimulatorLanding(${'$'}id: ID!) { course { examSimulator(id: ${'$'}id) { id name questionsCount timeLimit timer course { __typename ...CoursePreviewFromCourse grade { id name englishName } } passing { status finished } bundle { id name } file { __typename ... on File { downloadUrlAuthorized name pagesCount } } } } }  fragment CoursePreviewFromCourse on Course { englishName id name }"

    const val OPERATION_NAME: String = "ExamSimulatorLanding"
  }
}
