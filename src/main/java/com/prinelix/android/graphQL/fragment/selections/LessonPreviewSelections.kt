/*
 * Describes a lesson preview: required chapter and course previews, a free flag, an id and a name.
 * lessonPreviewSelections is the root. Its chapter and course fields nest chapterPreviewSelections
 * and coursePreviewSelections, each of which reads __typename and then an inline fragment whose
 * fields come from ChapterPreviewSelections.chapterPreview or
 * CoursePreviewSelections.previewFieldSelections. The nested lists are declared above the root
 * because the object initializes its properties in order.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ChapterPreview
import com.prinelix.android.graphQL.type.CoursePreview
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString

object LessonPreviewSelections {
  private val stringType: CustomScalarType = GraphQLString.type

  /**
   * The fragment builder takes positional arguments here, type condition and then possible types,
   * which matches the named form in coursePreviewSelections.
   */
  @JvmField
  val chapterPreviewSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      "ChapterPreview",
      listOf("ChapterPreview")
    ).selections(
      ChapterPreviewSelections.chapterPreview
    ).build()
  )

  @JvmField
  val coursePreviewSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CoursePreview",
      possibleTypes = listOf("CoursePreview")
    ).selections(
      CoursePreviewSelections.previewFieldSelections
    ).build()
  )

  /**
   * chapter and course are both wrapped in notNull(), as are free, id and name, so every field of
   * a lesson preview is required in the response.
   */
  @JvmField
  val lessonPreviewSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "chapter",
      type = ChapterPreview.type.notNull()
    ).selections(
      chapterPreviewSelections
    ).build(),
    CompiledField.Builder(
      name = "course",
      type = CoursePreview.type.notNull()
    ).selections(
      coursePreviewSelections
    ).build(),
    CompiledField.Builder(
      name = "free",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = stringType.notNull()
    ).build()
  )
}
