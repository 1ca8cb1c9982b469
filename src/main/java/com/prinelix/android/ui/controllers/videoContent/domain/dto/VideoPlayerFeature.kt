/*
 * Lists six video player capabilities as plain enum constants with no further data.
 */
package com.prinelix.android.ui.controllers.videoContent.domain.dto

enum class VideoPlayerFeature {
    REFERENCES,
    PRACTICE_MATERIALS,
    COMPLETION_ANIMATION,
    QUESTIONS_IN_VIDEO,
    FULLSCREEN_COMMENT_BUTTON,
    SAVE_VIDEO_PROGRESS,
}
