/*
 * Defines a video content controller whose state flows through a VideoContentControllerSharedFlow.
 * Callers load a video, which may be null, set the speed and collect against a LifecycleOwner.
 */
package com.prinelix.android.ui.controllers.videoContent.presentation

import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PlaybackStateChanged
import com.prinelix.android.ui.controllers.common.ICommonStateController
import com.prinelix.android.ui.controllers.lessonContent.domain.dto.OnVideoPlayingStateChangeFeature
import kotlinx.coroutines.Job

interface IVideoContentController : ICommonStateController<VideoContentControllerSharedFlow> {
    fun loadVideo(video: Video?)

    /**
     * The returned Job lets the caller cancel the collection.
     */
    fun collectWithLifecycle(owner: LifecycleOwner): Job

    fun setPlaybackSpeed(speed: VideoSpeedRate)

    /**
     * The speed stored on the video, else the course's speed, else normal speed.
     */
    suspend fun resolveFeature(video: Video): VideoSpeedRate

    fun onPlaybackStateChanged(state: PlaybackStateChanged, vararg features: OnVideoPlayingStateChangeFeature)

    // Forwards the change to every playing-state feature.
    fun handlePlaybackStateChanged(changed: PlaybackStateChanged) {
        // The array is rebuilt from entries on every call, so any new constant is included without
        // changing this method.
        onPlaybackStateChanged(
            changed,
            *OnVideoPlayingStateChangeFeature.entries.toTypedArray(),
        )
    }
}
