package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Exam Simulator Analysing Screen View
 */
@StabilityInferred(parameters = 0)
class PrintedExamSimulatorAnalysingScreenView : BaseEvent()
