package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Exam Simulator Delete Photo
 */
@StabilityInferred(parameters = 0)
class PrintedExamSimulatorDeletePhoto : BaseEvent()
