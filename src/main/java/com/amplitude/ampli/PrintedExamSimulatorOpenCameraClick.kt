package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Exam Simulator Open Camera Click
 */
@StabilityInferred(parameters = 0)
class PrintedExamSimulatorOpenCameraClick : BaseEvent()
