/*
 * Provider of an optional VideoPlayerContract.ViewModel that always returns null, so callers must
 * handle having no view model.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerContract

internal class ExplanationViewModelProvider : () -> VideoPlayerContract.ViewModel? {
    override fun invoke(): VideoPlayerContract.ViewModel? {
        return null
    }
}
