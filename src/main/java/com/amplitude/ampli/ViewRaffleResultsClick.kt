/*
 * Declares an Amplitude BaseEvent subclass that adds no properties or logic.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class ViewRaffleResultsClick() : BaseEvent()
