/*
 * Describes the TvTerm query response as compiled Apollo selections, rooted at course and then a
 * term chosen by argument. The term carries scalars, lists of chapters and fast tracks read
 * through shared fragments, a nullable currentContent and a nullable lastFastTrack. currentContent
 * reaches down through a nullable content object to a Video fragment holding an optional lessonV2
 * id. The lists are declared leaves first, because each property is read while the later ones
 * initialize.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.prinelix.android.graphQL.fragment.selections.ChapterSelections
import com.prinelix.android.graphQL.fragment.selections.FastTrackSelections
import com.prinelix.android.graphQL.type.Chapter
import com.prinelix.android.graphQL.type.Content
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.CurrentContent
import com.prinelix.android.graphQL.type.CurrentContentKindEnum
import com.prinelix.android.graphQL.type.FastTrack
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.Term

/**
 * Selections for query `TvTerm`.
 */
object TvTermQuerySelections {
  /**
   * Chapter fields come from the shared chapter fragment, guarded by the "Chapter" type condition
   * on __typename.
   */
  val chapterSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(),
  CompiledFragment.Builder(
      typeCondition = "Chapter",
      possibleTypes = listOf(
          "Chapter",
      )
  ).selections(
      selections = ChapterSelections.chapter
  ).build()
  )

  /**
   * Each fast track's fields come from the shared fast-track fragment and apply only when
   * __typename is "FastTrack".
   */
  val fastTrackSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(),
  CompiledFragment.Builder(
      typeCondition = "FastTrack",
      possibleTypes = listOf(
          "FastTrack",
      )
  ).selections(
      selections = FastTrackSelections.fastTrackSelections
  ).build()
  )

  /**
   * Only the id of lessonV2 is selected.
   */
  val lessonIdFields: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build()
  )

  /**
   * Inside a Video, lessonV2 uses Lesson.type without a non-null wrapper, so a video with no
   * linked lesson can return null here. The id and name fields are non-null.
   */
  val lessonV2Fields: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "lessonV2",
      type = Lesson.type
  ).selections(
      selections = lessonIdFields
  ).build(),
  CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build(),
  CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
  ).build()
  )

  /**
   * If content reports __typename "Audio" (any value other than "Video"), only the typename is
   * read. lessonV2, id and name are then absent from that object.
   */
  val videoSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(),
  CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf(
          "Video",
      )
  ).selections(
      selections = lessonV2Fields
  ).build()
  )

  /**
   * Both currentContent and its content field are nullable. The response can therefore stop at
   * either level, while kind stays non-null whenever currentContent exists.
   */
  val currentContentFields: List<CompiledSelection> = listOf(
  CompiledField.Builder(
      name = "content",
      type = Content.type
  ).selections(
      selections = videoSelections
  ).build(),
  CompiledField.Builder(
      name = "kind",
      type = CompiledNotNullType(CurrentContentKindEnum.type)
  ).build()
  )

  /**
   * Only the id of the last fast track is read.
   */
  val lastFastTrackFields: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build()
  )

  /**
   * chapters and fastTracks use the notNullList helper, unlike the notNullListOfNotNull used for
   * contents in the playlist queries. currentContent and lastFastTrack are nullable and can be
   * missing for a term.
   */
  val termFields: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build(),
  CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(),
  CompiledField.Builder(
      name = "englishName",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(),
  CompiledField.Builder(
      name = "chapters",
      type = Chapter.type.notNull().list().notNull()
  ).selections(
      selections = chapterSelections
  ).build(),
  CompiledField.Builder(
      name = "fastTracks",
      type = FastTrack.type.notNull().list().notNull()
  ).selections(
      selections = fastTrackSelections
  ).build(),
  CompiledField.Builder(
      name = "currentContent",
      type = CurrentContent.type
  ).selections(
      selections = currentContentFields
  ).build(),
  CompiledField.Builder(
      name = "lastFastTrack",
      type = FastTrack.type
  ).selections(
      selections = lastFastTrackFields
  ).build()
  )

  /**
   * The term field hangs termFields beneath an argument list taken from the helper.
   */
  val termField: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "term",
      type = CompiledNotNullType(Term.type)
  ).arguments(
      arguments = listOf(CompiledArgument.Builder(CourseQScope.termArgument).build())
  ).selections(
      selections = termFields
  ).build()
  )

  /**
   * This root selection goes from the non-null course scope to the term.
   */
  val courseSelectionsField: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "course",
      type = CompiledNotNullType(CourseQScope.type)
  ).selections(
      selections = termField
  ).build()
  )
}
