/*
 * Declares a BaseEvent subclass with no members, so it behaves exactly like BaseEvent.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class FlashCardsFinish: BaseEvent()
