/*
 * Declares an Amplitude event type with a nested BookmarksType enum of four kinds: File, Question,
 * Quiz and Video.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class BookmarksDelete : BaseEvent() {
    /**
     * Type of bookmark
     */
    enum class BookmarksType(val value: String) {
        FILE("File"),
        QUESTION("Question"),
        QUIZ("Quiz"),
        VIDEO("Video")
    }
}
