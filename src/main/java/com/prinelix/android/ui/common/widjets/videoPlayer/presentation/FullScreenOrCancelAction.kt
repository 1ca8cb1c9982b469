/*
 * Click action that picks one of two UI events from the args: FullScreenClicked when
 * canCancelFullscreen is true, CancelButtonClicked otherwise.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.CancelButtonClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.FullScreenClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs

class FullScreenOrCancelAction(
    private val args: VideoPlayerArgs?,
    private val model: VideoPlayerViewModel,
) : () -> Unit {
    override fun invoke() {
        // Null args and a false flag both take the else branch, so missing args send
        // CancelButtonClicked.
        if (args?.canCancelFullscreen == true)
            model.onUIEvent(FullScreenClicked)
        else
            model.onUIEvent(CancelButtonClicked)
    }
}
