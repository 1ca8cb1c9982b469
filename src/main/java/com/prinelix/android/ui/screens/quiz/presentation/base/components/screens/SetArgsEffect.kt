/*
 * Wraps handing VideoPlayerArgs to the video player view model as a suspend (CoroutineScope) ->
 * Unit, the block type LaunchedEffect accepts. Each run calls setArgs once.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewModel
import kotlinx.coroutines.CoroutineScope

internal class SetArgsEffect(
    private val viewModel: VideoPlayerViewModel,
    private val args: VideoPlayerArgs,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setArgs(args)
    }
}
