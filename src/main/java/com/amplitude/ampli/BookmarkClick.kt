/*
 * Declares an Amplitude event type with a nested BookmarksType enum whose values are capitalized
 * names like "File".
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class BookmarkClick : BaseEvent() {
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
