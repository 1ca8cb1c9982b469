package app.ui.events

import app.ui2.BundleFiller
import app.lesson.actions.BundleUtils
import api.DateParser
import analytics.AnalyticsTracker
import analytics.events.AnalyticsEvent
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView

class ReloadMediaSourceAction(
    private val videoPlayerView: VideoPlayerView
) : (Any?) -> Unit {

    /**
     * The reload event is logged even when no media source exists and nothing is reloaded.
     */
    override fun invoke(any: Any?) {
        (videoPlayerView.videoPlayerViewModel.state as VideoPlayerViewState).apply {
            val event = AnalyticsEvent.VIDEO_PLAYER_RELOAD_MEDIA_SOURCE_ON_NETWORK_CONNECTION_LOST
            val bundles = arrayOf(
                "videoId" to videoContent?.id.orEmpty(),
                "courseId" to videoContent?.courseId.orEmpty()
            )
            val list = bundles.toList()
            val bundle = BundleFiller.createBundle(list, "list")
            val iterator = BundleUtils.putDate(DateParser.dateFormat, bundle, "date", list)
            while (iterator.hasNext()) {
                val pair = iterator.next() as Pair<*, *>
                bundle.putString(pair.first as String?, pair.second as String?)
            }
            AnalyticsTracker.instance?.firebaseAnalytics?.logEvent(event.value, bundle)

            // Cleared so WindowFocusHandler posts no further reload until focus is lost again.
            isMediaReady = false
            player.value?.let {
                // Reloads at the last seek position plus the offset. For example, 5000 with an
                // offset of 10 gives 15000. A null currentWindow gives 0, with no offset added.
                exoPlayer.value?.l0(
                    it,
                    (currentWindow.value?.plus(startOffsetSeconds * 1000) ?: 0).toLong()
                )
                exoPlayer.value?.c()
            }
        }
    }
}
