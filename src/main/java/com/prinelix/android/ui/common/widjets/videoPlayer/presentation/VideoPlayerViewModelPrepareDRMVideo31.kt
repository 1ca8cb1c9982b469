/*
 * Hands a media source to the view model's flows through prepareMediaSource and adds no logic of
 * its own.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.media3.exoplayer.source.BaseMediaSource

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoPlayerEntity

private fun VideoPlayerViewModel.prepareMediaSourceOnce(source: BaseMediaSource) {
    VideoPlayerEntity.prepareMediaSource(viewModelFlows, source)
}
