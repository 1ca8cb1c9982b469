/*
 * Ties the player to the host lifecycle. The player is released on every pause and set up again on
 * resume, but only once player args exist.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PauseResumeObserver(private val viewModel: VideoPlayerViewModel) : DefaultLifecycleObserver {
    /**
     * Вызывается, когда `owner` переходит в состояние `ON_PAUSE`.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        viewModel.releasePlayer()
    }

    /**
     * Вызывается, когда `owner` переходит в состояние `ON_RESUME`.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // A resume that comes before args are set does not set up the player.
        if (viewModel.viewModelFlows.args != null) {
            viewModel.setupPlayer()
        }
    }
}
