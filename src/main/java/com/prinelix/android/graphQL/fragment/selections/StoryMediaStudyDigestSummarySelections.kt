/*
 * Describes a study-digest summary fragment as three required integer counts and a required
 * optimized image read only for its src. The counts are study hours, questions and videos. The
 * image's two arguments come from constants on StoryMediaStudyDigestSummary. Apollo makes
 * arguments part of the cached field name, so these must match the ones used when the data was
 * stored.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.StoryMediaStudyDigestSummary

object StoryMediaStudyDigestSummarySelections {
  val `srcSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * studyTimeHours is a GraphQL Int, so fractional hours cannot be carried in this field.
   */
  val `summarySelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "studyTimeHours",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "questionCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "videoCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = OptimizedImage.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument
        .Builder(
          StoryMediaStudyDigestSummary.secondArgument
        )
        .build()
      ,
      CompiledArgument
        .Builder(
          StoryMediaStudyDigestSummary.firstArgument
        )
        .build()
      ))
    .selections(srcSelections)
    .build()
  )
}
