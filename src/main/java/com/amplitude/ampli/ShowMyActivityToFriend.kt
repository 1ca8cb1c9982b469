package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Event emitted when a user shows his activity to a friend
 */
@StabilityInferred(parameters = 0)
class ShowMyActivityToFriend() : BaseEvent()
