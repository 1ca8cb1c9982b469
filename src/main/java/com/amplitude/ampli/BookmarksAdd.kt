/*
 * Declares an Amplitude event type with a nested BookmarksType enum, so converting between
 * bookmark events must map by name or value.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class BookmarksAdd : BaseEvent() {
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
