package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User sends a friend request
 */
@StabilityInferred(parameters = 0)
class SendFriendRequest() : BaseEvent()
