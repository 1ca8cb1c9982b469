/*
 * Declares an Amplitude event type that adds nothing to BaseEvent.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class ConfirmFriendDeletion : BaseEvent()
