/*
 * Implements a suspending handler type that takes one VideoPlayerEvent per call, usable wherever
 * such a lambda is expected.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent

public class QuizInlinedExplanationEventHandler7 : suspend (VideoPlayerEvent) -> Unit {
    public override suspend fun invoke(event: VideoPlayerEvent) {
        throw NullPointerException()
    }
}
