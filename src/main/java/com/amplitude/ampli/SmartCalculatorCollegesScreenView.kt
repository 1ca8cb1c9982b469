package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User views the Smart Calculator Colleges Screen
 */
@StabilityInferred(parameters = 0)
class SmartCalculatorCollegesScreenView() : BaseEvent()
