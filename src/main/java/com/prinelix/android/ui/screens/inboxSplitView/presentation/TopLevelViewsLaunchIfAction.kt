/*
 * A suspend action that clears the video player view model's arguments by calling setArgs with
 * null each time it is invoked.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerContract
import kotlinx.coroutines.CoroutineScope

class TopLevelViewsLaunchIfAction(private val viewModel: VideoPlayerContract.ViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.setArgs(null)
    }
}
