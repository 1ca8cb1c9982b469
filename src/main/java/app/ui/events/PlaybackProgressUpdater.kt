/*
 * Once content is loaded and resumeOnForeground is set, fills the timer, the total length and all
 * three progress views from VideoPlayerViewState, then reports the selection to the callbacks.
 * When handed a MediaSource, it also loads that source into the player at the saved position and
 * prepares it. Positions are milliseconds; pendingSeekOffset is treated as seconds.
 */
package app.ui.events

import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatSeekBar
import app.menu.DurationFormatter
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView
import kotlin.jvm.internal.Lambda
import androidx.media3.exoplayer.source.MediaSource

class PlaybackProgressUpdater(
    private val viewState: VideoPlayerViewState,
    private val videoPlayer: VideoPlayerView,
    private val listener: VideoPlayerCallbacks?,
    private val seekBar: AppCompatSeekBar?,
    private val progressBar: ProgressBar?
) : Lambda<Unit>(1), (MediaSource?) -> Unit {
    override fun invoke(windowIndex: MediaSource?) {
        val _viewState: VideoPlayerViewState = viewState
        // Nothing happens, not even loading the source, unless videoContent is set and
        // resumeOnForeground is true.
        if (_viewState.videoContent != null && _viewState.resumeOnForeground) {
            videoPlayer.findViewById<UULATextView>(R.id.tvTimer)
                .text = DurationFormatter.formatDuration((_viewState.currentWindow.value ?: 0) / 1000)
            videoPlayer.findViewById<UULATextView>(R.id.tvLength).text = "/${DurationFormatter.formatDuration(_viewState.pendingSeekOffset)}"
            // Example: pendingSeekOffset 90 gives a max of 90000, and a currentWindow of 30000
            // puts both bars a third of the way along, with the timer formatted from 30 seconds.
            val length = _viewState.pendingSeekOffset * 1000
            // Detach the listener so programmatic updates are not reported as user seeks
            seekBar?.setOnSeekBarChangeListener(null)
            progressBar?.max = length
            videoPlayer.findViewById<ProgressBar>(R.id.videoProgressBarMini)?.max = length
            seekBar?.max = length
            seekBar?.progress = _viewState.currentWindow.value ?: 0
            progressBar?.progress = _viewState.currentWindow.value ?: 0
            seekBar?.setOnSeekBarChangeListener(videoPlayer.videoPlayerListener)
            listener?.onSelect(_viewState.videoContent!!, _viewState.currentWindow.value)
            // The player is only seeked for a non-null argument. startOffsetSeconds * 1000 is
            // added back to the position first, then prepare() is called.
            if (windowIndex != null) {
                // For example, a currentWindow of 30000 with startOffsetSeconds 5 starts at 35000,
                // while a null currentWindow starts at 0 with no offset.
                _viewState.exoPlayer.value?.setMediaSource(
                    windowIndex,
                    _viewState.currentWindow.value?.plus((_viewState.startOffsetSeconds * 1000))?.toLong() ?: 0L
                )
                _viewState.exoPlayer.value?.prepare()
            }
        }
    }
}
