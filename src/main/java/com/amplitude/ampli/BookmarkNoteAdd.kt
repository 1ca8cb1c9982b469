/*
 * Declares an Amplitude event type with its own BookmarksType enum, distinct from the same-named
 * enums of the other bookmark events.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class BookmarkNoteAdd : BaseEvent() {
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
