/*
 * What the explanation block of a quiz question shows: nothing, a loading skeleton, a picture or
 * a video explanation.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs

sealed interface ExplanationState {
    data object None : ExplanationState
    data object Skeleton : ExplanationState
    data class Image(val url: String) : ExplanationState
    data class Video(val args: VideoPlayerArgs?) : ExplanationState
}
