/*
 * Describes the GraphQL read that fetches only the practice-center level of one lesson, chosen by
 * the id passed to the constructor. Its selection in OPERATION_DOCUMENT runs course → lesson(id) →
 * practiceCenterV2 → level, and Data, Course, Lesson and PracticeCenterV2 nest in that same order.
 * b supplies id as the lone variable, a supplies the adapter from
 * PracticeCenterLevelQuery_ResponseAdapter.Data for the reply, and equality and hashing use id
 * alone.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.PracticeCenterLevelQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.PracticeCenterLevelQuery_ResponseAdapter
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum

class PracticeCenterLevelQuery(
  val id: String,
) : Query<PracticeCenterLevelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = PracticeCenterLevelQuerySelections.courseField)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Passes the key "id" and then its value to the writer; it is the only variable, matching the
   * single $id the document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun adapter(): ObjectAdapter<Data> = PracticeCenterLevelQuery_ResponseAdapter.Data.obj(false)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PracticeCenterLevelQuery) {
      return false
    }

    if (id != other.id) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String {
    return "PracticeCenterLevelQuery(id=$id)"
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
   * practiceCenterV2 is nullable, so a lesson without one yields Lesson(null); its hashCode then
   * goes through Kotlin's Any?.hashCode and is 0.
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
   * Carries just the level enum, so comparing two replies compares enum constants, which are
   * singletons, making == and identity agree here.
   */
  data class PracticeCenterV2(
    val level: PracticeCenterProgressLevelEnum,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is PracticeCenterV2) {
        return false
      }

      if (level != other.level) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = level.hashCode()

    override fun toString(): String {
      return "PracticeCenterV2(level=$level)"
    }

  }

  companion object {
    /**
     * Fixed per operation, not per id: every instance of this query reports the same value from
     * c().
     */
    const val OPERATION_ID: String =
        "514446c87bf86f8fbd77dc491fb3b49ae72df76ca578a0c01a73a8aab7f19c22"

    const val OPERATION_NAME: String = "PracticeCenterLevelQuery"

    /**
     * Unlike the full and preview queries, this text spreads no fragment, so PracticeCenterV2 here
     * needs no typename field and holds level directly.
     */
    const val OPERATION_DOCUMENT: String = """query PracticeCenterLevelQuery(${'$'}id: ID!) { course { lesson(id: ${'$'}id) { practiceCenterV2 { level } } } }"""
  }
}
