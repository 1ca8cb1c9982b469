/*
 * Forwards seek bar moves to the player. Each progress change is copied to the view's
 * videoProgressBar and passed to onSeekProgress as a millisecond position. Every change is handled
 * whatever fromUser says, while touch start and stop do nothing.
 */
package app.ui.events

import android.widget.SeekBar
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView

class VideoSeekBarListener(private val videoPlayerView: VideoPlayerView) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progr: Int, fromUser: Boolean) {
        videoPlayerView.videoProgressBar?.progress = progr
        videoPlayerView.videoPlayerViewModel.onSeekProgress(progr.toLong())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
}
