/*
 * Re-prepares the player from its stored media source after logging an analytics event for a
 * reload on network loss. It clears isMediaReady, sets the source on the ExoPlayer at the current
 * position plus the start offset, and then calls prepare. When no source is held, only the log and
 * the flag change happen.
 */
package app.ui.events

import analytics.AnalyticsTracker
import com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView

class ReloadMediaSourceAction(
    private val videoPlayerView: VideoPlayerView
) : (Any?) -> Unit {

    override fun invoke(any: Any?) {
        (videoPlayerView.videoPlayerViewModel.state as VideoPlayerViewState).apply {
            val event = UULAEvent.VIDEO_PLAYER_RELOAD_MEDIA_SOURCE_ON_NETWORK_CONNECTION_LOST
            val bundles = arrayOf(
                "videoId" to videoContent?.id.orEmpty(),
                "courseId" to videoContent?.courseId.orEmpty()
            )
            val bundle = AnalyticsTracker.buildBundle(bundles.toList())
            AnalyticsTracker.instance?.analytics?.logEvent(event.value, bundle)

            // Cleared so that WindowFocusHandler does not request another reload until focus is
            // lost again and sets it back to true.
            isMediaReady = false
            // currentWindow is in ms and startOffsetSeconds in seconds, so 5000 with an offset of
            // 3 resumes at 8000 ms. A null currentWindow starts at 0 without the offset.
            player.value?.let {
                exoPlayer.value?.setMediaSource(
                    it,
                    (currentWindow.value?.plus(startOffsetSeconds * 1000) ?: 0).toLong()
                )
                exoPlayer.value?.prepare()
            }
        }
    }
}
