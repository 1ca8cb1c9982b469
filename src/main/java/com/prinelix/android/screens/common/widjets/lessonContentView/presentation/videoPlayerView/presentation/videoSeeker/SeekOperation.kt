/*
 * Lists the direction of a seek, with UNKNOWN meaning none yet.
 */
package com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.videoSeeker

enum class SeekOperation {
    UNKNOWN,
    FORWARD,
    BACK
}
