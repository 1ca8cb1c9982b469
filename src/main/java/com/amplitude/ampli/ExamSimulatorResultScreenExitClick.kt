/*
 * Declares a BaseEvent subclass for leaving the exam result page, with an enum of the report's
 * exam type.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User exits Exam simulator result page
 */
class ExamSimulatorResultScreenExitClick : BaseEvent() {

    /**
     * On which exam report page is opened
     */
    enum class ExamType(val value: String) {
        ONLINE_EXAM("Online exam"),
        PRINTED_EXAM("Printed exam"),
    }
}
