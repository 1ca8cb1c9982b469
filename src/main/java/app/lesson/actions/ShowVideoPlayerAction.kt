/*
 * Reveals the video player inside a lesson content view. It shows the player's container, logs an
 * analytics event with the date and screen mode, and changes orientation on non-tablets. It then
 * marks the player to resume on foreground, shows the progress views and sets the status bar
 * colour.
 */
package app.lesson.actions

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.events.AnalyticsEvent
import analytics.firebase.FirebaseHolder
import app.ui.events.VideoPlayerViewState
import app.ui.setVisibilityDefault
import app.ui.show
import api.DateParser
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.LessonContentView
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView
import quiz2.PlayerLayout
import java.util.Date

internal class ShowVideoPlayerAction(private val view: LessonContentView) : Function0<Unit> {
    override fun invoke() {
        val videoPlayer = view.findViewById<VideoPlayerView>(R.id.vVideoPlayer)
        val playerVideoContainer: ConstraintLayout = videoPlayer.findViewById(R.id.clVideo)
        playerVideoContainer.show()

        val vpViewModel = videoPlayer.videoPlayerViewModel
        val viewState = vpViewModel.state as VideoPlayerViewState

        // Log the player show event with the current player mode and date
        val event = AnalyticsEvent.VIDEO_PLAYER_SHOW
        // A null screen mode is logged as an empty string rather than left out.
        val params = arrayOf("player mode" to (viewState.screenMode.value?.toString() ?: "")).toList()
        val bundle = Bundle()
        bundle.putString("date", DateParser.dateFormat.format(Date()))
        for ((key, value) in params) {
            bundle.putString(key, value)
        }
        // Nothing is logged when the holder instance or its analytics object is null.
        FirebaseHolder.instance?.firebaseAnalytics?.logEvent(event.value, bundle)

        if (!UULAApp.isTablet()) {
            videoPlayer.setScreenOrientation(-1)
        }

        viewState.resumeOnForeground = true

        // Both views are nullable, and a null one is skipped.
        videoPlayer.videoProgressBar?.show()
        videoPlayer.videoProgressSeekBar?.show()
        // The shadow's visibility depends on whether the screen mode is MINI.
        videoPlayer.videoPlayerShadowLayout?.setVisibilityDefault(viewState.screenMode.value == PlayerLayout.MINI)

        val window = videoPlayer.activity?.window
        window?.statusBarColor = f2.a_2.b(videoPlayer.context, R.color.black)
    }
}
