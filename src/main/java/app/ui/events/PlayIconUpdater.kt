/*
 * Sets the player's ivPlay image to the drawable id it receives, passing 0 when the id is null.
 */
package app.ui.events

import android.widget.ImageView
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView

class PlayIconUpdater(
    private val videoPlayerView: VideoPlayerView
) : (Int?) -> Unit {
    override fun invoke(resId: Int?) {
        videoPlayerView.findViewById<ImageView>(R.id.ivPlay).setImageResource(resId ?: 0)
    }
}
