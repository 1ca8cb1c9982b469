/*
 * Defines the fields selected for a full chapter: id, name, a nullable description, a non-null
 * typeV2 enum and a non-null list of lessons. Each lesson is read through lessonSelections. That
 * list selects __typename and an inline Lesson fragment carrying
 * ShortLessonSelections.shortLessonSelections.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.prinelix.android.graphQL.type.ChapterTypeV2Enum
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson

object ChapterSelections {
  /**
   * Must stay above chapter, because object properties initialize in order and chapter reads this
   * list while it is built.
   */
  @JvmField
  val lessonSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(), CompiledFragment.Builder(
	  typeCondition = "Lesson",
	  possibleTypes = listOf("Lesson")
  ).selections(ShortLessonSelections.shortLessonSelections).build())

  /**
   * Both lessons and its elements are non-null, so a chapter with no lessons arrives as an empty
   * list, not null.
   */
  @JvmField
  val chapter: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build(), CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(), CompiledField.Builder(
      name = "lessons",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Lesson.type)))
  ).selections(lessonSelections).build(),
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
      ).build(), CompiledField.Builder(
          name = "typeV2",
          type = CompiledNotNullType(ChapterTypeV2Enum.type)
      ).build())
}
