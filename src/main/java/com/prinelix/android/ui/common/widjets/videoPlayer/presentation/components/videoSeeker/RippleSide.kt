package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSeeker

/**
 * The half a RewindRipple occupies, mapped to HalfCircleSide LEFT or RIGHT.
 */
enum class RippleSide {
    Left, Right
}
