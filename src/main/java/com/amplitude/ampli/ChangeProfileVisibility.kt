/*
 * Declares an Amplitude event type with a nested ProfileVisibilityState enum valued "Visible" or
 * "Hidden".
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class ChangeProfileVisibility : BaseEvent() {
    /**
     * User’s profile visibility state
     */
    enum class ProfileVisibilityState(val value: String) {
        VISIBLE("Visible"),
        HIDDEN("Hidden")
    }
}
