/*
 * Reacts to a playing flag by refreshing the mini-player play icon from viewState.retryCount and
 * toggling the window's FLAG_SECURE. It then calls onHide on the callbacks while playing, or
 * onRelease when stopped.
 */
package app.ui.events

import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView
import kotlin.jvm.internal.Lambda

class KeepScreenOnUpdater(
    private val videoPlayer: VideoPlayerView,
    private val viewState: VideoPlayerViewState,
    private val host: AppCompatActivity,
    private val listener: VideoPlayerCallbacks?
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(isPlaying: Boolean) {
        // The icon is set before the branch, so it changes on both true and false calls.
        videoPlayer.findViewById<ImageView>(R.id.ivMiniPlayerPlay)
            .setImageResource(viewState.retryCount)
        // A null host window skips the flag change in either branch, but the listener is still
        // called.
        if (isPlaying) {
            // Block screenshots and screen recording while the video plays
            host.window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
            listener?.onHide()
        } else {
            host.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            )
            listener?.onRelease()
        }
    }
}
