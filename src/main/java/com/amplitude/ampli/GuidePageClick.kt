/*
 * Declares an empty BaseEvent subtype; all properties come from BaseEvent.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class GuidePageClick: BaseEvent()
