/*
 * Sets the mini-player play button image to the drawable id it receives; a null id leaves the
 * current image unchanged.
 */
package app.ui.events

import android.widget.ImageView
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView
import kotlin.jvm.internal.Lambda

class MiniPlayIconUpdater(private val videoPlayer: VideoPlayerView): Lambda<Unit>(1), (Int?) -> Unit {
    override fun invoke(iconResId: Int?) {
        iconResId?.let {
            videoPlayer.findViewById<ImageView>(R.id.ivMiniPlayerPlay).setImageResource(it)
        }
    }
}
