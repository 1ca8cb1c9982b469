/*
 * Defines a BaseEvent subclass nesting an OfflineExamStep enum whose three constants are declared
 * in the order print, complete, upload, each with sentence-case text.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Printed Exam Simulator Step View
 */
@StabilityInferred(parameters = 0)
class PrintedExamSimulatorStepView : BaseEvent() {
    enum class OfflineExamStep(val value: String) {
        PRINT_YOUR_EXAM("Print your exam"),

        COMPLETE_EXAM("Complete exam"),

        UPLOAD_EXAM("Upload exam");
    }
}
