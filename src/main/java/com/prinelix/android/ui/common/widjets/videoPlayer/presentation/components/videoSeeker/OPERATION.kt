package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSeeker

/**
 * Seek direction values: FORWARD, BACK, or the neutral UNKNOWN.
 */
enum class OPERATION {
    UNKNOWN,
    FORWARD,
    BACK
}
