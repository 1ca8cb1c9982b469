/*
 * Pushes a playback position in milliseconds to the timer text, the seek bar and both progress
 * bars, then passes it to onProgress. A null position is treated as 0.
 */
package app.ui.events

import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView
import kotlin.jvm.internal.Lambda

class SeekPositionUpdater(
    private val videoPlayer: VideoPlayerView,
    private val seekBar: AppCompatSeekBar?,
    private val progressBar: ProgressBar?,
    private val listener: VideoPlayerCallbacks?
) : Lambda<Unit>(1), (Int?) -> Unit {
    override fun invoke(position: Int?) {
        videoPlayer.findViewById<UULATextView>(R.id.tvTimer).text = run {
            // Minutes are zero-padded below 10 but never wrapped into hours. For example, 125000
            // ms is 125 s, shown as 02:05, and 6000000 ms shows as 100:00.
            val totalSeconds = (position ?: 0) / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            val timeToDisplay = StringBuilder("")
            timeToDisplay.append(
                if (minutes > 9) "$minutes" else "0$minutes"
            )
            timeToDisplay.append(":")
            timeToDisplay.append(
                if (seconds > 9) "$seconds" else "0$seconds"
            )
            timeToDisplay.toString()
        }
        // Detach the listener so programmatic updates are not reported as user seeks
        seekBar?.setOnSeekBarChangeListener(null)
        // All three bars take the raw millisecond value, so their max must also be in
        // milliseconds, as PlaybackProgressUpdater sets it.
        seekBar?.progress = position ?: 0
        progressBar?.progress = position ?: 0
        videoPlayer.findViewById<ProgressBar>(R.id.videoProgressBarMini)?.progress = position ?: 0
        seekBar?.setOnSeekBarChangeListener(videoPlayer.videoPlayerListener)
        listener?.onProgress(position ?: 0)
    }
}
