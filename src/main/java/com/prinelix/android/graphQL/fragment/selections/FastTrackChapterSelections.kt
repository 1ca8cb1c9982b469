/*
 * Compiled selections of the FastTrackChapter fragment on FastTrackChapter, as written in the operation documents that
 * spread it: chapterFields is the root list, the private lists are its nested object and inline-fragment
 * selections, declared before the lists that use them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ChapterTypeV2Enum
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.LessonProgress
import com.prinelix.android.graphQL.type.MaterialCounts
import com.prinelix.android.graphQL.type.Term

/**
 * Describes a fast-track chapter and the lessons inside it, which are read as a list whose
 * elements pass through a FastTrackLesson inline fragment. Each lesson then nests its material
 * counts, its term id and an optional progress record. The counts and the progress reuse shared
 * lists from MaterialCountsSelections and LessonProgressSelections. Apollo walks these lists
 * top-down from chapterFields, so an inner list has to be initialized before any list that names
 * it.
 */
object FastTrackChapterSelections {
  /**
   * Applies MaterialCountsSelections.materialCountFields only after __typename matches
   * MaterialCounts.
   */
  private val __materialCounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MaterialCounts",
      possibleTypes = listOf("MaterialCounts")
    ).selections(MaterialCountsSelections.materialCountFields).build()
  )

  /**
   * Term is selected by id alone here, with no __typename or fragment, unlike the term selections
   * in the two lesson objects.
   */
  private val __term: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The lesson's progress field is nullable; when it is null, these selections are not walked.
   */
  private val __progress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LessonProgress",
      possibleTypes = listOf("LessonProgress")
    ).selections(LessonProgressSelections.progressFields).build()
  )

  /**
   * Applied to a lesson only when its __typename is FastTrackLesson; every field here is non-null
   * except progress.
   */
  private val __onFastTrackLesson: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "completed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "free",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "materialCounts",
      type = MaterialCounts.type.notNull()
    ).selections(__materialCounts).build(),
    CompiledField.Builder(
      name = "term",
      type = Term.type.notNull()
    ).selections(__term).build(),
    CompiledField.Builder(
      name = "progress",
      type = LessonProgress.type
    ).selections(__progress).build()
  )

  /**
   * Because possibleTypes holds FastTrackLesson alone, a lessons element with any other typename
   * yields only __typename and none of the lesson fields.
   */
  private val __lessons: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FastTrackLesson",
      possibleTypes = listOf("FastTrackLesson")
    ).selections(__onFastTrackLesson).build()
  )

  /**
   * lessons is typed [Lesson!]!, so the list and each element are non-null, but an empty list is
   * still valid. description is the only nullable scalar at this level.
   */
  val chapterFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fastTrackId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "typeV2",
      type = ChapterTypeV2Enum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lessons",
      type = Lesson.type.notNull().list().notNull()
    ).selections(__lessons).build()
  )
}
