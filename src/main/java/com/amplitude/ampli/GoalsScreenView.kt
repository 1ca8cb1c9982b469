/*
 * Declares a memberless BaseEvent subtype that behaves exactly like BaseEvent.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class GoalsScreenView: BaseEvent()
