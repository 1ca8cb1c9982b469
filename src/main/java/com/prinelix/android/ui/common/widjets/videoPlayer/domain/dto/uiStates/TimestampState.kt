/*
 * Playback position and duration, with the position turned into zero-padded minutes:seconds text
 * when the object is built.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates

data class TimestampState(
    val progress: Long,
    val videoDuration: Long
) {
    // Progress formatted as mm:ss
    val formattedTime: String = run {
        // Computed once at construction; e.g. progress 125_000 gives 125 seconds, 2 minutes and 5
        // seconds, so "02:05".
        val totalSeconds = progress / 1000
        // Minutes are not folded into hours, so 3_600_000 gives "60:00".
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        val strMinutes = if(minutes < 10) "0$minutes" else minutes.toString()
        val strSeconds = if(seconds < 10) "0$seconds" else seconds.toString()
        "$strMinutes"+":"+"$strSeconds"
    }
}
