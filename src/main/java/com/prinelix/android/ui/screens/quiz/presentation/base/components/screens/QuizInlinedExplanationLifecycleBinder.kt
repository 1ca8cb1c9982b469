/*
 * Suspending block that registers the held VideoPlayerViewModel with the given LifecycleOwner
 * through observeLifecycle; the CoroutineScope argument it receives is never read.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewModel
import kotlinx.coroutines.CoroutineScope

public class QuizInlinedExplanationLifecycleBinder(
    private val viewModel: VideoPlayerViewModel,
    private val lifecycleOwner: LifecycleOwner
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        viewModel.observeLifecycle(lifecycleOwner = lifecycleOwner)
    }
}
