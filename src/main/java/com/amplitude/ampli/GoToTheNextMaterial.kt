/*
 * Defines an empty BaseEvent subclass that inherits all state and behavior.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class GoToTheNextMaterial: BaseEvent()
