/*
 * Declares an Amplitude event type with a nested FriendRequestType enum whose values are
 * "Outgoing" and "Incoming".
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class CancelFriendRequest : BaseEvent() {
    /**
     * A friend request type
     */
    enum class FriendRequestType(val value: String) {
        OUTGOING("Outgoing"),
        INCOMING("Incoming")
    }
}
