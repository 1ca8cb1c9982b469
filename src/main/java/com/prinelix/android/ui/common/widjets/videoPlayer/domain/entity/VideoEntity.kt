/*
 * Formats a number of seconds as minutes and seconds, each zero-padded to at least two digits.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity

/**
 * Wrapper for formatting video duration in "MM:SS" format.
 */
object VideoEntity {
    fun formatDuration(secondTotal: Int): String {
        val minutes = secondTotal / 60
        val seconds = secondTotal % 60

        // For example, 125 gives "02:05". Minutes above 99 print in full, such as "100:00".
        val formatedMinutes = if (minutes > 9) "$minutes" else "0$minutes"
        val formatedSeconds = if (seconds > 9) "$seconds" else "0$seconds"

        return "$formatedMinutes:$formatedSeconds"
    }
}
