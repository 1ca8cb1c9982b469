/*
 * Immutable result of a GraphQL fragment about a video reference, with its preview and thumbnail
 * nested as their own types.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class VideoReference(
  val canShowVideo: Boolean,
  val seconds: Int,
  val description: String?,
  val videoPreview: VideoPreview
) : Fragment.Data {
  data class ThumbnailImage(
    val src: String
  )

  data class VideoPreview(
    val id: String,
    val name: String,
    val duration: Int,
    val thumbnailImage: ThumbnailImage
  )
}
