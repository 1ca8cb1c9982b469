package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Exam Simulator Cant Print Click
 */
@StabilityInferred(parameters = 0)
class PrintedExamSimulatorCantPrintClick : BaseEvent()
