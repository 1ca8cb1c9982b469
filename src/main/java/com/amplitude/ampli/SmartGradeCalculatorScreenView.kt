package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User views the smart grade calculator
 */
@StabilityInferred(parameters = 0)
class SmartGradeCalculatorScreenView() : BaseEvent()
