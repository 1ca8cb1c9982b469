/*
 * Declares a BaseEvent subtype with no fields, methods or overrides.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class LeftScreenWithoutSaving: BaseEvent()
