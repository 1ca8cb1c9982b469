/*
 * Describes a lesson as read for a quiz: a required id and completed flag, an optional progress
 * object, and required course and term objects. quizLessonSelections is the root and nests
 * progressSelections, courseSelections and termSelections, all declared earlier so that object
 * initialization has built them first. Progress is read through a LessonProgress inline fragment
 * whose fields come from LessonProgressSelections.progressFields. course yields only id and
 * englishName, and term only id.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.LessonProgress
import com.prinelix.android.graphQL.type.Term

object LessonForQuizSelections {
  private val stringType: CustomScalarType = GraphQLString.type
  private val idType: CustomScalarType = GraphQLID.type

  /**
   * __typename precedes the LessonProgress fragment so the returned type can be checked before the
   * fragment's fields are applied.
   */
  @JvmField
  val progressSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LessonProgress",
      possibleTypes = listOf("LessonProgress")
    ).selections(
      LessonProgressSelections.progressFields
    ).build()
  )

  @JvmField
  val courseSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = idType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "englishName",
      type = stringType.notNull()
    ).build()
  )

  @JvmField
  val termSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = idType.notNull()
    ).build()
  )

  /**
   * progress has no notNull(), so a lesson may come back with no progress, while course and term
   * are required in every response.
   */
  @JvmField
  val quizLessonSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = idType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "completed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "progress",
      type = LessonProgress.type
    ).selections(
      progressSelections
    ).build(),
    CompiledField.Builder(
      name = "course",
      type = Course.type.notNull()
    ).selections(
      courseSelections
    ).build(),
    CompiledField.Builder(
      name = "term",
      type = Term.type.notNull()
    ).selections(
      termSelections
    ).build()
  )
}
