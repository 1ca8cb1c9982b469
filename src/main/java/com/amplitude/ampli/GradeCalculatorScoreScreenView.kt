/*
 * Defines a BaseEvent subclass whose body is empty and members all inherited.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class GradeCalculatorScoreScreenView: BaseEvent()
