/*
 * Reacts to each network-availability value by preparing the current media source on the player
 * again once the connection is back. A false value, or a true value before any media source has
 * been set, is ignored.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoPlayerEntity
import com.prinelix.android.ui.controllers.analytics.firebase.adapter.FirebaseAdapter
import com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveWhenCollector(
    private val viewModel: VideoPlayerViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(isNetworkAvailable: Boolean) {
        viewModel.viewModelFlows.apply {
            if (isNetworkAvailable && mediaSource != null) {
                // The analytics event is logged only when args carry a video, and a missing course
                // id is sent as an empty string.
                args?.video?.let { video ->
                    FirebaseAdapter.logEventWithParams(
                        event = UULAEvent.VIDEO_PLAYER_RELOAD_MEDIA_SOURCE_ON_NETWORK_CONNECTION_LOST,
                        Pair("videoId", video.id),
                        Pair("courseId", video.courseId.orEmpty())
                    )
                }
                mediaSource?.let {
                    with(VideoPlayerEntity) {
                        prepareMediaSource(this@apply, it)
                    }
                }
                // Playback that was running before the source was prepared again is resumed.
                if (isPlaying.value) {
                    videoPlayer.value?.play()
                }
            }
        }
    }
}
