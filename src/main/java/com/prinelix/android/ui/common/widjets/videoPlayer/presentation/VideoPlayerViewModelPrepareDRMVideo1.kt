/*
 * Prepares a video by delegating to prepareDRMVideo and passing the entitlement refresh flag
 * through unchanged.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs

private suspend fun VideoPlayerViewModel.prepareDrmVideoOnce(
    video: VideoPlayerArgs.Video,
    shouldRefreshUnderEntitlement: Boolean
) {
    prepareDrmVideo(video, shouldRefreshUnderEntitlement)
}
