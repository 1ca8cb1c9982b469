/*
 * Suspend block that ignores the coroutine scope it is given and clears the video player view
 * model's arguments by calling setArgs with null.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerContract
import kotlinx.coroutines.CoroutineScope

class TopLevelViewsLaunchIfLambda(private val viewModel: VideoPlayerContract.ViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setArgs(null)
    }
}
