/*
 * Models one story as Apollo fragment data. Flags and text sit at the top level. Media and link
 * arrive as holders tagged with a GraphQL __typename string, with nested classes for each variant,
 * so readers branch on nested fields rather than on a class hierarchy.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.StoryAudience
import com.prinelix.android.graphQL.type.StoryKind
import com.prinelix.android.graphQL.type.StorySubtypeV3

data class Story(
  val id: String,
  val isDraft: Boolean,
  val isLinkVisited: Boolean,
  val isWatched: Boolean,
  val kind: StoryKind,
  val link: Link?,
  val mediaV2: MediaV2,
  val title: String,
  val subtypeV3: StorySubtypeV3,
  val internalName: String?,
  val audience: StoryAudience?
) : Fragment.Data {
  data class Image(
    val src: String
  )

  data class StreamManifest(
    val __typename: String,
    val streamManifestInterface: StreamManifestInterface
  )

  data class OnStoryMediaVideo(
    val streamManifest: StreamManifest,
    val url: String
  )

  data class OnStoryMediaImage(
    val image: Image
  )

  /**
   * Each nullable member carries one possible media variant: image, video, survey, quiz or study
   * digest. Check __typename, or test members for null, before reading one.
   */
  data class MediaV2(
    val __typename: String,
    val onStoryMediaImage: OnStoryMediaImage?,
    val onStoryMediaVideo: OnStoryMediaVideo?,
    val storyMediaSurvey: StoryMediaSurvey?,
    val storyMediaQuiz: StoryMediaQuiz?,
    val storyMediaStudyDigestImage: StoryMediaStudyDigestImage?,
    val storyMediaStudyDigestValue: StoryMediaStudyDigestValue?,
    val storyMediaStudyDigestSummary: StoryMediaStudyDigestSummary?
  )

  data class OnStoryLink(
    val text: String,
    val url: String
  )

  /**
   * Unlike MediaV2, its single variant field is non-null, so any present link always carries both
   * text and a url.
   */
  data class Link(
    val __typename: String,
    val onStoryLink: OnStoryLink
  )
}
