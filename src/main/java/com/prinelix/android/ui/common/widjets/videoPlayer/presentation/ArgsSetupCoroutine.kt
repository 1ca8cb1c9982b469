/*
 * Coroutine body that passes the stored VideoPlayerArgs to the view model's setArgs; the scope
 * argument is unused.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import kotlinx.coroutines.CoroutineScope

class ArgsSetupCoroutine(
    private val model: VideoPlayerViewModel,
    private val args: VideoPlayerArgs,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.setArgs(args)
    }
}
