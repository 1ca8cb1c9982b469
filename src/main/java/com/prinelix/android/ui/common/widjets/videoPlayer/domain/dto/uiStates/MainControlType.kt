/*
 * Kinds of main playback control, each with its content description text.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates

enum class MainControlType(val contentDescription: String) {
    PLAY("play"),
    PAUSE("pause"),
    REPEAT("repeat")
}
