/*
 * Packages the view model's observeLifecycle call for the given LifecycleOwner as a suspend
 * (CoroutineScope) -> Unit block, so it can run as a coroutine effect.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewModel
import kotlinx.coroutines.CoroutineScope

internal class ObserveLifecycleEffect(
    private val viewModel: VideoPlayerViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.observeLifecycle(lifecycleOwner)
    }
}
