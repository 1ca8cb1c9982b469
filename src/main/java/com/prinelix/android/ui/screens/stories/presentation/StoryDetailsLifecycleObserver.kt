/*
 * Forwards the screen's lifecycle to StoryDetailsViewModel: on create it launches
 * hideAnotherContent on the view model's scope, pause and resume call the matching view-model
 * methods, and destroy releases the shared exoPlayer.
 */
package com.prinelix.android.ui.screens.stories.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StoryDetailsLifecycleObserver(
    private val viewModel: StoryDetailsViewModel
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        viewModel.viewModelScope.launch { viewModel.lessonContentController.hideAnotherContent() }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        viewModel.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        viewModel.onResume()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // A released player cannot play again, so this must stay the last use of the view model's
        // player.
        viewModel.exoPlayer.release()
        super.onDestroy(owner)
    }
}
