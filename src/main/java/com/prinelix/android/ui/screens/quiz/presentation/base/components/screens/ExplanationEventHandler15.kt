/*
 * Handler for VideoPlayerUIEvent values, typed as (VideoPlayerUIEvent) -> Unit; its body never
 * reads the event it receives.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIEvent

internal class ExplanationEventHandler15 : (VideoPlayerUIEvent) -> Unit {
    override fun invoke(event: VideoPlayerUIEvent) {
        throw NullPointerException()
    }
}
