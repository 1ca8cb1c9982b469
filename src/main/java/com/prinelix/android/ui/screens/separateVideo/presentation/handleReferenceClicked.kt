/*
 * Forwards a tapped video reference to the lesson controller, always passing zero as the second
 * argument.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.models.lesson.video.VideoReference

internal suspend fun SeparateVideoViewModel.handleReferenceClicked(videoReference: VideoReference) {
    lessonController.playVideo(videoReference, 0)
}
