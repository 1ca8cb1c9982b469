/*
 * Defines the LessonNamesWithVideoCount GraphQL query, which fetches a course item by id together
 * with its terms, each term's chapters, and each chapter's lessons with a video count. The
 * response nests Data, Course, Item, Term, Chapter, Lesson and MaterialCounts in the same order as
 * the selection in OPERATION_DOCUMENT, and its lists are held as ArrayList. b() writes the
 * courseId variable, and a() supplies the adapter that builds Data.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.LessonNamesWithVideoCountQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.LessonNamesWithVideoCountQuery_ResponseAdapter

import java.util.ArrayList

class LessonNamesWithVideoCountQuery(val courseId: String) : Query<LessonNamesWithVideoCountQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> =
      LessonNamesWithVideoCountQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
    writer.name("courseId")
    StringAdapter.toJson(writer, customScalarAdapters, courseId)
  }

  override fun id(): String =
      "fe3ff9165daf18674045bea08541a85ab954fa80622389e4a9f8a7ed4367e719"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = LessonNamesWithVideoCountQuerySelections.courseSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Two queries are equal when they ask for the same courseId.
   */
  override fun equals(other: Any?): Boolean =
      this === other || other is LessonNamesWithVideoCountQuery && courseId == other.courseId

  override fun hashCode(): Int = courseId.hashCode()

  override fun toString(): String = "LessonNamesWithVideoCountQuery(courseId=$courseId)"

  data class Data(
    val course: Course
  ) : Query.Data {
    override fun toString(): String = buildString {
      append("Data(")
      append("course=").append(course)
      append(")")
    }
  }

  data class Course(
    val item: Item
  ) {
    override fun toString(): String = buildString {
      append("Course(")
      append("item=").append(item)
      append(")")
    }
  }

  data class Item(
    val id: String,
    val terms: List<Term>
  ) {
    override fun toString(): String = buildString {
      append("Item(")
      append("id=").append(id).append(", ")
      append("terms=").append(terms)
      append(")")
    }
  }

  /**
   * Data class equality compares chapters, which in turn compare lessons and then materialCounts,
   * so two Terms are equal only when the whole nested tree matches element by element. As a worked
   * case, if id hashes to 1, name to 2 and chapters to 3, the hashCode below gives (1*31+2)*31+3 =
   * 1026.
   */
  data class Term(
    val chapters: List<Chapter>,
    val id: String,
    val name: String
  ) {
    // Hashes in field order id, name, chapters.
    override fun hashCode(): Int = (id.hashCode() * 31 + name.hashCode()) * 31 + chapters.hashCode()

    override fun toString(): String = buildString {
      append("Term(")
      append("id=").append(id).append(", ")
      append("name=").append(name).append(", ")
      append("chapters=").append(chapters)
      append(")")
    }
  }

  data class Chapter(
    val lessons: List<Lesson>
  ) {
    override fun toString(): String = buildString {
      append("Chapter(")
      append("lessons=").append(lessons)
      append(")")
    }
  }

  data class Lesson(
    val id: String,
    val name: String,
    val materialCounts: MaterialCounts
  ) {
    override fun toString(): String = buildString {
      append("Lesson(")
      append("id=").append(id).append(", ")
      append("name=").append(name).append(", ")
      append("materialCounts=").append(materialCounts)
      append(")")
    }
  }

  /**
   * videos is a non-null Int, so every Lesson in a parsed response carries a count.
   */
  data class MaterialCounts(
    val videos: Int
  ) {
    override fun toString(): String = buildString {
      append("MaterialCounts(")
      append("videos=").append(videos)
      append(")")
    }
  }

  companion object {
    const val OPERATION_DOCUMENT: String = "query LessonNamesWithVideoCount(\$courseId: ID!) { course { item(id: \$courseId) { id terms { id name chapters { lessons { id name materialCounts { videos } } } } } } }"
    const val OPERATION_NAME: String = "LessonNamesWithVideoCount"
  }
}
