/*
 * Holds one parsed bookmark preview: the __typename plus four nullable branches. Each branch is
 * filled independently by the response adapter, and only video previews carry a nested thumbnail
 * source.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Several branches can be non-null at once, so callers should check each one rather than assume
 * exactly one is set.
 */
data class ContentBookmarkUnlinkedContentPreview(
  val __typename: String,
  val onUnlinkedDrabeRexPreview: OnUnlinkedDrabeRexPreview?,
  val onUnlinkedQuizPreview: OnUnlinkedQuizPreview?,
  val onUnlinkedQuestionPreview: OnUnlinkedQuestionPreview?,
  val onUnlinkedVideoPreview: OnUnlinkedVideoPreview?
) : Fragment.Data {
  data class OnUnlinkedDrabeRexPreview(
    val id: String,
    val name: String
  )

  data class OnUnlinkedQuizPreview(
    val id: String,
    val name: String
  )

  data class OnUnlinkedQuestionPreview(
    val id: String,
    val name: String
  )

  data class OnUnlinkedVideoPreview(
    val id: String,
    val name: String,
    val thumbnailImage: ThumbnailImage
  )

  data class ThumbnailImage(
    val src: String
  )
}
