/*
 * Declares an empty BaseEvent subtype with no fields or overridden methods.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class GradeCalculatorOtherCollegesView: BaseEvent()
