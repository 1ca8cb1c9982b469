/*
 * Forwards each measured size to the video player view model as InlineSpaceHeightUpdated, passing
 * only the height in pixels and dropping the width.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.ui.unit.IntSize
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.InlineSpaceHeightUpdated
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerContract

internal class InlineSpaceHeightListener(
    private val viewModel: VideoPlayerContract.ViewModel,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        viewModel.onUIEvent(InlineSpaceHeightUpdated(size.height))
    }
}
