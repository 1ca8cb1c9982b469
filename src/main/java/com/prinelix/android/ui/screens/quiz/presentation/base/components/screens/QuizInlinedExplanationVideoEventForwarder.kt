/*
 * Plain function object that forwards each VideoPlayerEvent to the stored IBaseQuizUICallback's
 * onVideoPlayerEvent, letting the callback be passed where an event lambda is expected.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent
import com.prinelix.android.ui.screens.quiz.domain.dto.IBaseQuizUICallback

internal class QuizInlinedExplanationVideoEventForwarder(
    private val callback: IBaseQuizUICallback
) : (VideoPlayerEvent) -> Unit {
    public override fun invoke(event: VideoPlayerEvent) {
        callback.onVideoPlayerEvent(event = event)
    }
}
