/*
 * Transforms player arguments by replacing the video reference item with the one given at
 * construction, keeping every other field.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.common.widjets.referToAnotherVideo.domain.dto.VideoReferenceItem
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs

internal class ReferenceItemLambda(
    private val referenceItem: VideoReferenceItem?
): (VideoPlayerArgs) -> VideoPlayerArgs {

    override fun invoke(args: VideoPlayerArgs) = args.copy(
        videoReferenceItem = referenceItem
    )
}
