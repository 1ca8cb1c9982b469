/*
 * Declares what the video player needs from its view model: arguments, UI events, a feature
 * controller and a view state, plus a shared no-op STUB.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.arch.presentation.ICommonViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIEvent

interface VideoPlayerContract {

    interface ViewModel : ICommonViewModel<VideoPlayerViewState> {
        fun setArgs(args: VideoPlayerArgs?)
        fun onUIEvent(event: VideoPlayerUIEvent)

        val featureController: IFeatureController
        val viewState: VideoPlayerViewState

        companion object {
            /**
             * Built on first access by Kotlin's synchronized lazy, then the same instance is
             * returned to every caller.
             */
            val STUB: ViewModel by lazy { StubViewModel() }
        }
    }
}
