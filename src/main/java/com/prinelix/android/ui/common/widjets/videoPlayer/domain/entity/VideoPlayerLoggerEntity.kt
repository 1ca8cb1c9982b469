/*
 * Reports the results of DRM preparation for a video to Firebase analytics, and on failure also to
 * the app log and Crashlytics.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs.Video
import com.prinelix.android.ui.controllers.analytics.firebase.adapter.FirebaseAdapter
import com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent
import com.prinelix.android.utils.LogUtil

object VideoPlayerLoggerEntity {

    fun logDrmPrepareSuccess(video: Video) {
        // A null courseId is sent as an empty string, matching the failure event's id parameters.
        FirebaseAdapter.logEventWithParams(
            UULAEvent.VIDEO_PLAYER_PREPARE_DRM_SUCCESS,
            "videoId" to video.id,
            "courseId" to video.courseId.orEmpty(),
        )
    }

    /**
     * A failure goes to three places: LogUtil with the message prefix, an analytics event that
     * also carries the video URL and reason, and Crashlytics with the full exception.
     */
    fun logDrmPrepareFailure(video: Video, e: Exception, messagePrefix: String) {
        val event = UULAEvent.VIDEO_PLAYER_PREPARE_DRM_FAILED

        LogUtil.logThrowable(this, event.value, messagePrefix, e)

        // A null courseId or localized message is sent as an empty string, so every parameter
        // always has a value.
        FirebaseAdapter.logEventWithParams(
            event,
            "videoId" to video.id,
            "courseId" to video.courseId.orEmpty(),
            "video uri" to video.url,
            "reason" to (e.localizedMessage ?: ""),
        )

        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
