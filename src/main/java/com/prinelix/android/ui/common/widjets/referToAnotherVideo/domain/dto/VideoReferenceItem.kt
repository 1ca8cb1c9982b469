/*
 * Parcelable record of a referenced video's id, name, description, duration and thumbnail,
 * passable in Bundles.
 */
package com.prinelix.android.ui.common.widjets.referToAnotherVideo.domain.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoReferenceItem(
    val videoId: String,
    val description: String,
    val videoName: String,
    val videoDuration: Int,
    val videoThumbnail: String,
) : Parcelable
