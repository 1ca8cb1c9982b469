package widget

import android.view.View
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.videoSeeker.VideoSeekerView

/**
 * The view side of VideoSeekerView.reset(), posted to the UI thread: the running seek animation is
 * stopped and both seek sides are hidden again, so the next tap starts from a clean seeker.
 */
class ResetSeekRunnable(private val view: VideoSeekerView) : Runnable {

    override fun run() {
        view.currentAnimation?.cancel()
        view.currentAnimation = null
        view.findViewById<View>(R.id.vBack).alpha = 0f
        view.findViewById<View>(R.id.vForward).alpha = 0f
    }
}
