/*
 * Applies a chosen speed rate to one video by passing the same videoId and rate to the lesson and
 * practice interactors.
 */
package com.prinelix.android.ui.controllers.videoContent.presentation

import com.prinelix.android.models.lesson.video.VideoSpeedRate

internal suspend fun VideoContentController.updateVideoSpeed(
    videoId: String,
    selectedRate: VideoSpeedRate,
) {

    //Saving user speed rate
    lessonInteractor.value.saveVideoSpeed(
        videoId = videoId,
        videoSpeedRate = selectedRate
    )

    // This runs only after saveVideoSpeed returns; if that call throws, this one is skipped.
    practiceInteractor.value.setVideoSpeed(
        videoId = videoId,
        videoSpeedRate = selectedRate
    )
}
