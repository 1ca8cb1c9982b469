/*
 * Target state for the play-pause animation: Play seeks 0.5, Pause 0.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components

enum class PlayPauseIconState {
    Play,
    Pause
}
