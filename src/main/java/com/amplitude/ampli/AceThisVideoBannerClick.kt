/*
 * Declares an Amplitude event type with two nested enums, TrainingType and UserInterfaceComponent,
 * each pairing a constant with the string it carries.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class AceThisVideoBannerClick : BaseEvent() {
    /**
     * Choose Practice or Memorize
     */
    enum class TrainingType(val value: String) {
        /**
         * Choose Practice mode
         */
        PRACTICE("Practice"),
        /**
         * Choose Memorize mode
         */
        MEMORIZE("Memorize")
    }

    /**
     * Where the event was raised
     */
    enum class UserInterfaceComponent(val value: String) {
        MODAL("modal"),
        BANNER("banner"),
        /**
         * The stored value has a space, "side panel", so it cannot be rebuilt from the constant
         * name.
         */
        SIDE_PANEL("side panel")
    }
}
