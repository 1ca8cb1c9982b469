/*
 * Describes a study-digest value fragment as a required integer value and a required optimized
 * image narrowed to its src string. The image arguments are drawn from constants on
 * StoryMediaStudyDigestValue.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.StoryMediaStudyDigestValue

object StoryMediaStudyDigestValueSelections {
  val `srcSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * This is the same image shape as in the digest image and summary fragments. Its src list is a
   * separate object, though, so editing one leaves the others unchanged.
   */
  val `valueSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = OptimizedImage.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument
        .Builder(
          StoryMediaStudyDigestValue.secondArgument
        )
        .build()
      ,
      CompiledArgument
        .Builder(
          StoryMediaStudyDigestValue.firstArgument
        )
        .build()
      ))
    .selections(srcSelections)
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
