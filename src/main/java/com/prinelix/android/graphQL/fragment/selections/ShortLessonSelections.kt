/*
 * Builds the compiled selection tree for a short lesson. It requests the id, term, name, the
 * completed and free flags, the chapter, material counts and an optional progress score. term and
 * materialCounts take their field lists from PartTermSelections and MaterialCountsSelections. The
 * chapter fields are defined here in chapterFields and wrapped in a Chapter fragment by
 * chapterSelections. All nested lists precede shortLessonSelections so they are initialized before
 * it reads them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Chapter
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.LessonProgress
import com.prinelix.android.graphQL.type.MaterialCounts
import com.prinelix.android.graphQL.type.Term

public object ShortLessonSelections {
  /**
   * The term fields come from PartTermSelections.partTermSelections, applied only when __typename
   * is Term.
   */
  public val termSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type =
          GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Term",
          possibleTypes = listOf("Term")
      ).selections(
          com.prinelix.android.graphQL.fragment.selections.PartTermSelections.partTermSelections
      ).build()
  )

  /**
   * Must stay above chapterSelections, which reads it during its own initializer. Both id and name
   * are non-null.
   */
  public val chapterFields: List<CompiledField> = listOf(
      CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
      CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Wraps chapterFields in a fragment with type condition Chapter, so the response carries
   * __typename alongside id and name.
   */
  public val chapterSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type =
          GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Chapter",
          possibleTypes = listOf("Chapter")
      ).selections(chapterFields).build()
  )

  /**
   * The counts themselves come from MaterialCountsSelections.materialCountFields, and the field is
   * non-null in the lesson.
   */
  public val materialCountsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type =
          GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "MaterialCounts",
          possibleTypes = listOf("MaterialCounts")
      ).selections(
          com.prinelix.android.graphQL.fragment.selections.MaterialCountsSelections.materialCountFields
      ).build()
  )

  /**
   * progress is nullable in shortLessonSelections, so score appears only when the lesson has a
   * progress object, and in that case it is a non-null Int.
   */
  public val progressSelections: List<CompiledField> = listOf(
      CompiledField.Builder(name = "score", type = GraphQLInt.type.notNull()).build()
  )

  /**
   * Root list for the lesson. Every field except progress is marked non-null, so a null term,
   * chapter or materialCounts would not match this selection.
   */
  public val shortLessonSelections: List<CompiledField> = listOf(
      CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
      CompiledField.Builder(name = "term", type = Term.type.notNull()).selections(termSelections).build(),
      CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(name = "completed", type =
          GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(name = "free", type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(name = "chapter", type = Chapter.type.notNull()).selections(chapterSelections).build(),
      CompiledField.Builder(
          name = "materialCounts", type = MaterialCounts.type.notNull()
      ).selections(materialCountsSelections).build(), CompiledField.Builder(
          name = "progress", type = LessonProgress.type
      ).selections(progressSelections).build()
  )
}
