/*
 * Returns the view model it was built with, possibly null, on every call.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

class VideoPlayerViewModelSupplier(
    private val viewModel: VideoPlayerContract.ViewModel?,
) : () -> VideoPlayerContract.ViewModel? {
    override fun invoke(): VideoPlayerContract.ViewModel? = viewModel
}
