/*
 * Parcelable description of a thumbnail sprite sheet: its image URLs, the size of one frame, the
 * columns-by-rows grid and the interval between frames.
 */
package com.prinelix.android.models.lesson.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoThumbnailSprite(
    val spriteUrls: ArrayList<String>,
    val frameWidth: Int,
    val frameHeight: Int,
    val columns: Int,
    val rows: Int,
    val interval: Int
) : Parcelable
