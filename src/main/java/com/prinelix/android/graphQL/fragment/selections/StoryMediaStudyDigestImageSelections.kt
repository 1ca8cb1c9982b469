/*
 * Describes the fields of a study-digest image fragment. These are a required optimized image,
 * requested with two arguments taken from constants on StoryMediaStudyDigestImage and narrowed to
 * its src string, plus a required canShare flag. srcSelections sits above imageSelections because
 * the latter nests it and object properties initialize in order.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.StoryMediaStudyDigestImage

object StoryMediaStudyDigestImageSelections {
  /**
   * Only the URL string of the image is read, and every other OptimizedImage field is left out.
   */
  val `srcSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val `imageSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = OptimizedImage.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument
        .Builder(
          StoryMediaStudyDigestImage.secondArgument
        )
        .build()
      ,
      CompiledArgument
        .Builder(
          StoryMediaStudyDigestImage.firstArgument
        )
        .build()
      ))
    .selections(srcSelections)
    .build(),
    CompiledField.Builder(
      name = "canShare",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
