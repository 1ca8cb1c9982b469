/*
 * Declares the MatchingPairsCardsQuit event: an empty BaseEvent subclass, no fields.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class MatchingPairsCardsQuit : BaseEvent()
