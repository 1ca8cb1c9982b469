package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Exam Simulator Submit Results
 */
@StabilityInferred(parameters = 0)
class PrintedExamSimulatorSubmitResults : BaseEvent()
