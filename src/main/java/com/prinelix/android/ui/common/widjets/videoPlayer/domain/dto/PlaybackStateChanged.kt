/*
 * Player event stating whether playback is playing and whether it is rewinding.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data class PlaybackStateChanged(
    val isPlaying: Boolean,
    val isRewinding: Boolean,
) : VideoPlayerEvent
