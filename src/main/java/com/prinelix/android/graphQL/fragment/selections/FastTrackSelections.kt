/*
 * Declares, as Apollo compiled selection trees, which fields are read for a fast track: plain
 * scalars plus nested chapter, term, current-content and image objects. The helper lists are built
 * first in init and then attached under fields of fastTrackSelections, so the root list is a tree
 * whose inner nodes are these same list objects. Chapters and current content use one pattern: a
 * __typename field plus a CompiledFragment whose fields only apply when the returned typename is
 * in its possibleTypes.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CurrentContent
import com.prinelix.android.graphQL.type.FastTrack
import com.prinelix.android.graphQL.type.FastTrackChapter
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.Term

object FastTrackSelections {
  val termSelections: List<CompiledSelection>
  /**
   * Selection for the nullable currentContent field: __typename, plus
   * CurrentContentSelections.contentKindSelections only when the typename is CurrentContent.
   */
  val currentContentSelections: List<CompiledSelection>
  val fastTrackChapterSelections: List<CompiledSelection>
  /**
   * The image object only exposes src here; the size or format choice lives in the two arguments
   * attached to the image field.
   */
  val imageSourceSelections: List<CompiledField>
  /**
   * Root selection for a fast track; every nested object field points at one of the lists above.
   */
  val fastTrackSelections: List<CompiledField>

  /**
   * Order matters. Each list passed to selections() is assigned above the field that reads it,
   * because Kotlin rejects reading a val in init before it is assigned.
   */
  init {
    // fastTrackChapters is built with ApolloComposeHelpers.compiledNonNullObject, and each
    // chapter's own fields come from FastTrackChapterSelections.chapterFields behind a
    // FastTrackChapter type condition.
    fastTrackChapterSelections = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledFragment.Builder(
      typeCondition = "FastTrackChapter",
      possibleTypes = listOf("FastTrackChapter")
    ).selections(FastTrackChapterSelections.chapterFields).build())
    termSelections = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build())
    currentContentSelections = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledFragment.Builder(
      typeCondition = "CurrentContent",
      possibleTypes = listOf("CurrentContent")
    ).selections(CurrentContentSelections.contentKindSelections).build())
    imageSourceSelections = listOf(CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    ).build())
    // currentContent is the only object field here not wrapped in notNull(), so a null value there
    // skips its sub-selection. The image field passes FastTrack.imagePrimaryArgument and
    // FastTrack.imageSecondaryArgument as arguments, so two differently argued image requests
    // would not share this selection.
    fastTrackSelections = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
  
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledField.Builder(
      name = "englishName",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledField.Builder(
      name = "fastTrackChapters",
      type = FastTrackChapter.type.notNull().list().notNull()
    ).selections(fastTrackChapterSelections).build(),
  
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledField.Builder(
      name = "term",
      type = Term.type.notNull()
    ).selections(termSelections).build(),
  
    CompiledField.Builder(
      name = "currentContent",
      type = CurrentContent.type
    ).selections(currentContentSelections).build(),
  
    CompiledField.Builder(
      name = "image",
      type = OptimizedImage.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder(
        FastTrack.imagePrimaryArgument).build(), CompiledArgument.Builder(
        FastTrack.imageSecondaryArgument).build())).selections(imageSourceSelections).build())
  }
}
