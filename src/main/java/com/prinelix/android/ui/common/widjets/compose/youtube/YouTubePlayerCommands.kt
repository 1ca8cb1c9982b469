package com.prinelix.android.ui.common.widjets.compose.youtube

/**
 * Playback commands sent to an embedded player through a flow.
 */
enum class YouTubePlayerCommands {
    PLAY, PAUSE
}
