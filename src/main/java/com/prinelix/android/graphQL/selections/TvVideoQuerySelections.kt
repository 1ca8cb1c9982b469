/*
 * Describes the TvVideo query as a three-level selection tree: course, then a video chosen by two
 * variables, then the shared video fields behind a "Video" type check. The lists are declared from
 * the leaf upward so that each one is initialized before the field that uses it.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.prinelix.android.graphQL.fragment.selections.TvVideoSelections
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Video

/**
 * Selections for query `TvVideo`.
 */
object TvVideoQuerySelections {
  /**
   * The shared video fields apply only when the returned object's __typename is "Video".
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
      selections = TvVideoSelections.videoFields
  ).build()
  )

  /**
   * Unlike the other queries, this one builds its argument list in place from two compiled
   * arguments, the video id variable and the analytics-use variable. Each argument is built from
   * its definition on the course scope type.
   */
  val videoFields: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "video",
      type = CompiledNotNullType(Video.type)
  ).arguments(
      arguments = listOf(
      CompiledArgument.Builder(CourseQScope.videoIdVariable).build(),
      CompiledArgument.Builder(CourseQScope.analyticsUseVariable).build()
      )
  ).selections(
      selections = videoSelections
  ).build()
  )

  /**
   * This is the root of the query. The non-null course scope holds the video field.
   */
  val courseField: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "course",
      type = CompiledNotNullType(CourseQScope.type)
  ).selections(
      selections = videoFields
  ).build()
  )
}
