/*
 * Defines an empty BaseEvent subclass relying entirely on inherited members.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class InboxWatchAnotherVideoButton: BaseEvent()
