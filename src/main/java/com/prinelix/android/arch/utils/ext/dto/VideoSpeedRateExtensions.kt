/*
 * Maps a speed rate to its label: fixed text for 0.75, a localized string for normal, otherwise
 * formattedSpeed().
 */
package com.prinelix.android.arch.utils.ext.dto

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.lesson.video.VideoSpeedRate

fun VideoSpeedRate.toDisplayString(resourceUtils: ResourceUtils): String =
    when (this) {
        VideoSpeedRate.SPEED_0_75 -> "0.75"
        VideoSpeedRate.SPEED_NORMAL -> resourceUtils.getStringById(R.string.speed_normal)
        else -> formattedSpeed()
    }
