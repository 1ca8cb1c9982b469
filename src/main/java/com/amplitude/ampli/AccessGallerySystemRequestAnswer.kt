/*
 * Declares an Amplitude event type with a nested three-value Answer enum.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class AccessGallerySystemRequestAnswer : BaseEvent() {
    /**
     * A user answer
     */
    enum class Answer(val value: String) {
        /**
         * Value strings are the lowercase constant names.
         */
        RIGHT("right"),
        WRONG("wrong"),
        LIMITED("limited")
    }
}
