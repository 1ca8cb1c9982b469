/*
 * Holds one video preview's id, name, thumbnail, duration and optional progress, where progress
 * pairs a __typename with VideoProgress data.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class TvContentPreviewVideo(
  val id: String,
  val name: String,
  val thumbnailImage: TvContentPreviewVideo.ThumbnailImage,
  val progress: TvContentPreviewVideo.Progress?,
  val duration: Int
) : Fragment.Data {
  data class ThumbnailImage(
    val src: String
  )

  data class Progress(
    val __typename: String,
    val videoProgress: VideoProgress
  )
}
