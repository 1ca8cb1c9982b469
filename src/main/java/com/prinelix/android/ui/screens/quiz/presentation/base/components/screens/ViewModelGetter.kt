/*
 * Wraps one video player view model in a function object that returns that same instance on every
 * call.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerContract

internal class ViewModelGetter(
    private val viewModel: VideoPlayerContract.ViewModel,
) : () -> VideoPlayerContract.ViewModel {
    override fun invoke(): VideoPlayerContract.ViewModel = viewModel
}
