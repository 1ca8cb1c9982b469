/*
 * Selects the dash and dashHevc strings of the daily-goals guide video, nesting dailyGoals → guide
 * → video, with each list built from the one declared above it.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.DailyGoalsQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Guide
import com.prinelix.android.graphQL.type.GuideVideoStreamManifest

object DailyGoalsGuideVideoQuerySelections {

  /**
   * Both strings are nullable, and dashHevc is built through ApolloComposeHelpers.scalarField
   * instead of the builder used for dash.
   */
  public val __dashStreamSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "dash",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(name = "dashHevc", type = GraphQLString.type).build()
  )

  public val __videoSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "video",
          type = GuideVideoStreamManifest.type.notNull()
      ).selections(__dashStreamSelections)
      .build()
  )

  /**
   * guide is nullable, so a missing guide yields null and the non-null video below it is not read.
   */
  public val __guideSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "guide",
          type = Guide.type
      ).selections(__videoSelections)
      .build()
  )

  public val __dailyGoalsSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "dailyGoals",
          type = DailyGoalsQScope.type.notNull()
      ).selections(__guideSelections)
      .build()
  )
}
