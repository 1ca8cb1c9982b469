/*
 * Handler typed (VideoPlayerUIEvent) -> Unit for video player UI events; its body never reads the
 * event passed in.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIEvent

internal class ExplanationEventHandler17 : (VideoPlayerUIEvent) -> Unit {
    override fun invoke(event: VideoPlayerUIEvent) {
        throw NullPointerException()
    }
}
