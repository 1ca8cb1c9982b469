/*
 * Parcelable link to a video preview with a description and a seconds value. The defaults let one
 * be built from the video alone, shown and with seconds at 0.
 */
package com.prinelix.android.models.lesson.video

import android.os.Parcelable
import com.prinelix.android.models.content.VideoContentPreview
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoReference(
  val canShowVideo: Boolean = true,
  val description: String = "",
  val seconds: Int = 0,
  val video: VideoContentPreview,
) : Parcelable
