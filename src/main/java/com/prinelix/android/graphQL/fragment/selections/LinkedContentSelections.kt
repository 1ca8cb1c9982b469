/*
 * Compiled selections of the LinkedContent fragment on LinkedContentPreview, as written in the operation documents that
 * spread it: quizAndExamSelections is the root list, the private lists are its nested object and inline-fragment
 * selections, declared before the lists that use them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson

/**
 * Holds only immutable lists, built once when the object is first accessed. Kotlin initializes
 * these properties in declaration order, so a list that referenced a later one would hand null to
 * selections(). Every private list is reached only through quizAndExamSelections, so editing any
 * of them changes what that root list describes.
 */
object LinkedContentSelections {
  private val __course: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Lesson object under a QuizPreview. Its non-null course field carries nothing but the id
   * selected in __course.
   */
  private val __lesson: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "course",
      type = Course.type.notNull()
    ).selections(__course).build()
  )

  /**
   * Applies when __typename is QuizPreview. All three fields, id, name and lesson, are declared
   * non-null, and lesson expands through __lesson down to the course id.
   */
  private val __onQuizPreview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lesson",
      type = Lesson.type.notNull()
    ).selections(__lesson).build()
  )

  /**
   * Same content as __course, but a separate list on the ExamSimulatorPreview path, so editing one
   * leaves the other unchanged.
   */
  private val __course2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __lesson2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "course",
      type = Course.type.notNull()
    ).selections(__course2).build()
  )

  /**
   * Unlike __onQuizPreview, no name is selected here. An ExamSimulatorPreview yields only id and
   * lesson, and lesson carries its id, its name and its course id.
   */
  private val __onExamSimulatorPreview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lesson",
      type = Lesson.type.notNull()
    ).selections(__lesson2).build()
  )

  /**
   * __typename comes first and decides which inline fragment applies. A value of QuizPreview reads
   * __onQuizPreview, ExamSimulatorPreview reads __onExamSimulatorPreview, and any other type gets
   * only __typename.
   */
  val quizAndExamSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "QuizPreview",
      possibleTypes = listOf("QuizPreview")
    ).selections(__onQuizPreview).build(),
    CompiledFragment.Builder(
      typeCondition = "ExamSimulatorPreview",
      possibleTypes = listOf("ExamSimulatorPreview")
    ).selections(__onExamSimulatorPreview).build()
  )
}
