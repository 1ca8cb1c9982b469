/*
 * Declares a BaseEvent subclass that adds no fields, methods or constructor parameters.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
public class RaffleResultsScreenView : BaseEvent()
