/*
 * Coroutine body that connects the view model to the given lifecycle owner through
 * observeLifecycle; the scope argument is unused.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

class LaunchOnceCoroutine(
    private val model: VideoPlayerViewModel,
    private val owner: LifecycleOwner,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.observeLifecycle(owner)
    }
}
