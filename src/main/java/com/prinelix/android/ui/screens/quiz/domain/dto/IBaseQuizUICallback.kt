/*
 * What every quiz screen calls on its view model: quiz UI events and the events of the
 * explanation video player.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent

interface IBaseQuizUICallback {
    fun onQuizUIEvent(event: QuizUIEvent)

    fun onVideoPlayerEvent(event: VideoPlayerEvent)
}
