/*
 * Describes a question explanation that arrives as one of two concrete types, video or picture.
 * The top-level list asks for __typename and then holds one fragment per type, so only the
 * matching fragment's fields apply to a given response. Video explanations carry id, name,
 * duration, an optional license storage key and a stream manifest. Picture explanations carry an
 * image built with arguments. Each nested list is assigned before the list that embeds it.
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
import com.prinelix.android.graphQL.type.PictureExplanation
import com.prinelix.android.graphQL.type.VideoStreamManifest

// @formatter:off
object QuestionExplanationSelections {
  @JvmField
  public val streamManifestSelections: List<CompiledSelection>

  @JvmField
  public val videoExplanationSelections: List<CompiledField>

  @JvmField
  public val srcSelections: List<CompiledField>

  @JvmField
  public val imageSelections: List<CompiledField>

  @JvmField
  public val questionExplanationSelections: List<CompiledSelection>

  init {
    // The StreamManifestInterface fragment names five concrete manifest types as possible types.
    // The __typename returned for streamManifest is checked against them before
    // StreamManifestInterfaceSelections.dashFields applies.
    streamManifestSelections = listOf(
        CompiledField.Builder(
        name = "__typename", type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder("StreamManifestInterface", listOf("GuideVideoStreamManifest", "StoryStreamManifest", "StreamManifest", "TeacherVideoStreamManifest", "VideoStreamManifest")).selections(StreamManifestInterfaceSelections.dashFields).build(),
        )
    // licenseStorageKey is the only nullable field of a video explanation and is built through
    // SelectionHelpers.compiledField.
    videoExplanationSelections = listOf(
        CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "name", type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "streamManifest", type = VideoStreamManifest.type.notNull()
        ).selections(streamManifestSelections).build(),
        CompiledField.Builder(
        name = "duration", type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(name = "licenseStorageKey", type = GraphQLString.type).build()
        )
    srcSelections = listOf(CompiledField.Builder(
        name = "src", type = GraphQLString.type.notNull()
        ).build())
    // imageSelections holds only the image field. Its arguments come from PictureExplanation, with
    // argumentTwo passed first, and the result is narrowed to the src string.
    imageSelections = listOf(CompiledField.Builder(
        name = "image", type = OptimizedImage.type.notNull()
        ).arguments(listOf(
        CompiledArgument.Builder(PictureExplanation.argumentTwo).build(),
        CompiledArgument.Builder(PictureExplanation.argumentOne).build()
        )).selections(srcSelections).build())
    // For example, a response whose __typename is VideoExplanation matches only the first
    // fragment, so no image is expected. One with PictureExplanation matches only the second, so
    // no streamManifest or duration is expected.
    questionExplanationSelections = listOf(
        CompiledField.Builder(
        name = "__typename", type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder("VideoExplanation", listOf("VideoExplanation")).selections(videoExplanationSelections).build(),
        CompiledFragment.Builder("PictureExplanation", listOf("PictureExplanation")).selections(imageSelections).build(),
        )
  }
}
// @formatter:on
