/*
 * Declares a BaseEvent subtype with no members; everything comes from BaseEvent.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class GradeSelect: BaseEvent()
