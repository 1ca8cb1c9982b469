/*
 * Parcelable arguments for the separate video screen, holding an optional Video on top of
 * EmptyArgs.
 */
package com.prinelix.android.ui.screens.separateVideo.domain.dto

import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeparateVideoArgs(
    val video: Video?,
) : EmptyArgs()
