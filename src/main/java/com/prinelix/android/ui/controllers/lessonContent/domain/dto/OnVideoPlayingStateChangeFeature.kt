/*
 * Options passed as varargs to the controller's playing-state-change callbacks.
 */
package com.prinelix.android.ui.controllers.lessonContent.domain.dto

enum class OnVideoPlayingStateChangeFeature {
    STOP_LEARNING,
    START_LEARNING,
    START_VIDEO
}
