/*
 * Size callback that sends only the height of each measured IntSize to the view model, as an
 * InlineSpaceHeightUpdated event.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.ui.unit.IntSize
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.InlineSpaceHeightUpdated

class InlineSpaceHeightHandler(
    private val viewModel: VideoPlayerContract.ViewModel,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) = viewModel.onUIEvent(InlineSpaceHeightUpdated(size.height))
}
