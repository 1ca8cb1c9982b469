/*
 * Transforms player arguments by setting errorSettings to the overlay state given at construction,
 * copying all other fields unchanged.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs

internal class OverlayStateLambda(
    private val overlayState: VideoPlayerArgs.OverlayState
): (VideoPlayerArgs) -> VideoPlayerArgs {

    override fun invoke(args: VideoPlayerArgs) = args.copy(
        overlayState = overlayState
    )
}
