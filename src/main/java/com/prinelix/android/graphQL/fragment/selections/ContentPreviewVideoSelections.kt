/*
 * Describes, as Apollo compiled selections, which fields a video preview requests and how its
 * nested objects are shaped, so responses can be read and cached field by field. The `selections`
 * list at the bottom is the entry point. Its object-typed fields point at the smaller lists
 * declared above it, and because object properties initialise in source order, those lists must
 * stay above it. Progress is delegated to `VideoProgressSelections.fields` through a fragment
 * matched on type. Practice progress nests separate memorize and quiz counter lists.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.PracticeAfterVideoMemorizeProgress
import com.prinelix.android.graphQL.type.PracticeAfterVideoProgress
import com.prinelix.android.graphQL.type.PracticeAfterVideoQuizProgress
import com.prinelix.android.graphQL.type.PracticeProgressStatusEnum
import com.prinelix.android.graphQL.type.Video
import com.prinelix.android.graphQL.type.VideoProgress

object ContentPreviewVideoSelections {
  /**
   * Only the image URL is requested for the thumbnail, and it is declared non-null, so a null
   * `src` does not satisfy the declared type.
   */
  val srcSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * `__typename` is fetched next to the fragment so the runtime can compare the returned type with
   * `possibleTypes`. The `VideoProgress` fields are applied only when it equals `VideoProgress`.
   */
  val progressSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoProgress",
      possibleTypes = listOf("VideoProgress")
    ).selections(
      selections = VideoProgressSelections.fields
    ).build()
  )

  /**
   * Holds two required integer counters, for example `passedCount` 3 with `totalCount` 10.
   */
  val memorizeProgressSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "passedCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Has the same shape as the memorize counters but is a separate list, so each nested field
   * carries its own selection set.
   */
  val quizProgressSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "passedCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * `status` is always present, while `memorizeProgress` and `quizProgress` are nullable objects.
   * When either is null, its counter selections have nothing to read.
   */
  val practiceProgressSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "status",
      type = PracticeProgressStatusEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "memorizeProgress",
      type = PracticeAfterVideoMemorizeProgress.type
    ).selections(
      selections = memorizeProgressSelections
    ).build(),
    CompiledField.Builder(
      name = "quizProgress",
      type = PracticeAfterVideoQuizProgress.type
    ).selections(
      selections = quizProgressSelections
    ).build()
  )

  /**
   * `thumbnailImage` passes two arguments taken from `Video`, listed second before first. Argument
   * values are part of the field's cache key, so different values are stored as separate entries.
   * `progress` is nullable, while `practiceProgress` must always be returned.
   */
  val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thumbnailImage",
      type = OptimizedImage.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Video.secondArgument).build(),
        CompiledArgument.Builder(Video.firstArgument).build()
      )
    ).selections(
      selections = srcSelections
    ).build(),
    CompiledField.Builder(
      name = "progress",
      type = VideoProgress.type
    ).selections(
      selections = progressSelections
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "practiceProgress",
      type = PracticeAfterVideoProgress.type.notNull()
    ).selections(
      selections = practiceProgressSelections
    ).build()
  )
}
