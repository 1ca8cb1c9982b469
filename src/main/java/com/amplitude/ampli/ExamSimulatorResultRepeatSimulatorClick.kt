/*
 * Declares a BaseEvent subclass for repeating the exam simulator, with an enum of the report's
 * exam type.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User clicks on the button to repeat the exam simulator
 */
class ExamSimulatorResultRepeatSimulatorClick : BaseEvent() {

    /**
     * Exam type based on which report is formed
     */
    enum class ExamType(val value: String) {
        PRINTED_EXAM("Printed exam"),
        ONLINE_EXAM("Online exam"),
    }
}
