/*
 * Declares an Amplitude event type with a nested Answer enum, where each constant's value string,
 * such as "Don't Allow", differs from its name.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class AccessContactsSystemRequestAnswer : BaseEvent() {
    /**
     * A user answer
     */
    enum class Answer(val value: String) {
        /**
         * Do not allow access
         */
        DONT_ALLOW("Don't Allow"),
        /**
         * Allow access
         */
        ALLOW("Allow")
    }
}
