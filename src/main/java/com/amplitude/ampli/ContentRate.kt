/*
 * Declares a BaseEvent subclass for rating content, with a nested enum that maps each content type
 * to its exact value string.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User rates a piece of content.
 */
class ContentRate : BaseEvent() {

    /**
     * Type of content being rated
     */
    enum class ContentType(val value: String) {
        OFFLINE_MATERIAL("DrabeRex"),
        QUESTION("Question"),
        STUDY_GUIDE("LannoZa"),
        VIDEO("Video"),
        QUIZ("Quiz"),
    }
}
