/*
 * Fixed playback speed choices, each carrying the float multiplier exposed as speed.
 */
package com.prinelix.android.models.lesson.video

import java.util.Locale

enum class VideoSpeedRate(val speed: Float) {
    SPEED_0_75(0.75f),
    SPEED_NORMAL(1f),
    SPEED_1_25(1.25f),
    SPEED_1_5(1.5f),
    SPEED_1_75(1.75f),
    SPEED_2_0(2f);

    /**
     * Always two decimals with the English locale, so 1f gives "1.00" with a point, never a comma.
     */
    fun formattedSpeed(): String = "%.2f".format(Locale.ENGLISH, speed)

    companion object {
        // Matches by exact float equality. Null, or any value not among the entries such as 1.1f,
        // yields SPEED_NORMAL.
        fun fromSpeed(speed: Float?) =
            if (speed == null) SPEED_NORMAL else entries.find { it.speed == speed } ?: SPEED_NORMAL
    }
}
