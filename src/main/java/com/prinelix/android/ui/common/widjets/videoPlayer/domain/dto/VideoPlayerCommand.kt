/*
 * Commands sent to the player: seek to a timestamp, play or pause, and enter or leave fullscreen.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

sealed interface VideoPlayerCommand {
    data class Rewind(val timestamp : Long): VideoPlayerCommand
    data class SetPlayingState(val isPlaying: Boolean): VideoPlayerCommand
    data class SetFullscreenState(val isFullscreen: Boolean = false): VideoPlayerCommand

}
