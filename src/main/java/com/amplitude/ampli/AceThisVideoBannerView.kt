/*
 * Declares an Amplitude event type with its own UserInterfaceComponent enum, a separate type from
 * the identical one in AceThisVideoBannerClick.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class AceThisVideoBannerView : BaseEvent() {
    /**
     * Where the event was raised
     */
    enum class UserInterfaceComponent(val value: String) {
        MODAL("modal"),
        BANNER("banner"),
        SIDE_PANEL("side panel")
    }
}
