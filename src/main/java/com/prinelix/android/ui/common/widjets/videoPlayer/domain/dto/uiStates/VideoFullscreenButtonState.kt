/*
 * Fullscreen button look: an icon resource id and whether the button is enabled.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates

data class VideoFullscreenButtonState(
    val iconRes: Int,
    val isEnabled: Boolean
)
