package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Exam Simulator Start Click
 */
@StabilityInferred(parameters = 0)
class PrintedExamSimulatorStartClick : BaseEvent()
