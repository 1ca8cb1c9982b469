/*
 * A BaseEvent subclass with an empty body; all its behavior comes from BaseEvent.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
public class RateUsScreenView : BaseEvent()
