package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSeeker

/**
 * Selects which bounds edge HalfCircleShape flattens; the curve bulges inward.
 */
internal enum class HalfCircleSide {
    LEFT, RIGHT, TOP, BOTTOM
}
