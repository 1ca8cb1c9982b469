/*
 * Describes the GraphQL read that fetches a summary of a lesson's practice center by lesson id.
 * OPERATION_DOCUMENT selects course → lesson(id) → practiceCenterV2 and spreads the
 * PracticeCenterPreview fragment there, so the nested PracticeCenterV2 class keeps __typename
 * beside a PracticeCenterPreview value instead of raw fields. b supplies id as the only variable
 * and a returns the adapter built from PracticeCenterPreviewQuery_ResponseAdapter.Data; the id is
 * also the sole basis for equality and hashing.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.PracticeCenterPreviewQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.PracticeCenterPreviewQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PracticeCenterPreview

class PracticeCenterPreviewQuery(
  val id: String,
) : Query<PracticeCenterPreviewQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = PracticeCenterPreviewQuerySelections.courseField)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Same variable handling as the other practice-center queries: the key "id" goes to the writer,
   * then the value via StringAdapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun adapter(): ObjectAdapter<Data> = PracticeCenterPreviewQuery_ResponseAdapter.Data.obj(false)

  /**
   * Two queries with the same id are equal regardless of which instance built them, since no other
   * field takes part.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PracticeCenterPreviewQuery) {
      return false
    }

    if (id != other.id) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String {
    return "PracticeCenterPreviewQuery(id=$id)"
  }

  data class Data(
    val course: Course,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }

      if (course != other.course) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = course.hashCode()

    override fun toString(): String {
      return "Data(course=$course)"
    }

  }

  data class Course(
    val lesson: Lesson,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Course) {
        return false
      }

      if (lesson != other.lesson) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = lesson.hashCode()

    override fun toString(): String {
      return "Course(lesson=$lesson)"
    }

  }

  /**
   * A null practiceCenterV2 compares equal to another null and hashes to 0 through Kotlin's
   * Any?.hashCode.
   */
  data class Lesson(
    val practiceCenterV2: PracticeCenterV2?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Lesson) {
        return false
      }

      if (practiceCenterV2 != other.practiceCenterV2) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = practiceCenterV2.hashCode()

    override fun toString(): String {
      return "Lesson(practiceCenterV2=$practiceCenterV2)"
    }

  }

  /**
   * The fragment type is imported by its simple name here, which works because this nested class
   * is named PracticeCenterV2, not PracticeCenterPreview.
   */
  data class PracticeCenterV2(
    val __typename: String,
    val preview: PracticeCenterPreview,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is PracticeCenterV2) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }
      if (preview != other.preview) {
        return false
      }
      return true
    }

    /**
     * Combines in field order: typename hashing to 3 and preview to 4 gives 31*3+4 = 97; swapping
     * the two lines would change every hash.
     */
    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + preview.hashCode()
      return __result
    }

    override fun toString(): String {
      return "PracticeCenterV2(__typename=$__typename, practiceCenterPreview=$preview)"
    }

  }

  companion object {
    const val OPERATION_ID: String =
        "6a6569dd9929558d665a1779779c89140c1a0f6dd0a4c5c35e243a8da917646c"

    const val OPERATION_NAME: String = "PracticeCenterPreviewQuery"

    /**
     * The fragment in this text asks for the same id, banner, counts and level as the
     * PracticeCenterV2 fragment of the full query but leaves out questions; ${'$'} puts a literal
     * dollar sign in the raw string.
     */
    const val OPERATION_DOCUMENT: String = """query PracticeCenterPreviewQuery(${'$'}id: ID!) { course { lesson(id: ${'$'}id) { practiceCenterV2 { __typename ...PracticeCenterPreview } } } }  fragment PracticeCenterPreview on PracticeCenterV2 { id banner { subtext title } fixingMistakeQuestionsCount level nextLevelAnsweredCorrectlyQuestionsCount nextLevelQuestionsCount }"""
  }
}
