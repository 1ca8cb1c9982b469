/*
 * Declares a BaseEvent subclass for opening the exam result page, with an enum of the report's
 * exam type.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User opens the page with exam result
 */
class ExamSimulatorResultScreenView : BaseEvent() {

    /**
     * Exam type used as a base for generating a report
     */
    enum class ExamType(val value: String) {
        ONLINE_EXAM("Online exam"),
        PRINTED_EXAM("Printed exam"),
    }
}
