/*
 * Defines the GraphQL query that fetches a lesson's practice progress by lesson id. The query text
 * and its single variable go out through document() and serializeVariables(). adapter() parses the
 * reply into nested Data, Course, Lesson and Practice classes that mirror the selection set.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.LessonPracticeProgressQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.LessonPracticeProgressQuery_ResponseAdapter

class LessonPracticeProgressQuery(
  val id: String,
) : Query<LessonPracticeProgressQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = LessonPracticeProgressQuery_ResponseAdapter.Data.obj(false)
  /**
   * Writes one name/value pair, so it relies on the writer already being inside a JSON object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun id(): String =
    "90548229199bf0374c91dca54691e08b08efec2833af2df74bc7bb70e2b85568"

  override fun document(): String =
    "query LessonPracticeProgress(\$id: ID!) { course { lesson(id: \$id) { practice { memorizeProgressPercent questionsProgressPercent } } } }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = LessonPracticeProgressQuerySelections.courseSelections)
  .build()


  override fun name(): String = "LessonPracticeProgress"

  /**
   * Equality and hashCode depend only on id, so two queries for the same lesson compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LessonPracticeProgressQuery) {
      return false
    }
    if (id != other.id) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  override fun toString(): String = "LessonPracticeProgressQuery(id=$id)"

  data class Data(
    val course: Course,
  ): Query.Data

  data class Course(
    val lesson: Lesson,
  )

  data class Lesson(
    val practice: Practice,
  )

  /**
   * Both percentages are nullable, so a lesson whose progress the server leaves empty yields null
   * here rather than zero.
   */
  data class Practice(
    val memorizeProgressPercent: Int?,
    val questionsProgressPercent: Int?,
  )

  companion object {
  }
}
