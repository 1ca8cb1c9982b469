/*
 * Shows or hides the full-screen icon inside the VideoPlayerView to match the boolean it receives,
 * looking the view up by id on every call.
 */
package app.ui.events

import android.widget.ImageView
import app.ui.setVisibilityDefault
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView
import kotlin.jvm.internal.Lambda

class FullScreenIconUpdater(private val videoPlayer: VideoPlayerView): Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        videoPlayer.findViewById<ImageView>(R.id.ivFullScreen)
            .setVisibilityDefault(visible = isVisible)
    }
}
