/*
 * Declares a BaseEvent subclass for changing the report type on the exam result page, with enums
 * for the chosen report and the exam type it came from.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User changes the report type in exam result page
 */
class ExamSimulatorResultChangeReportTypeClick : BaseEvent() {

    /**
     * The report type chosen
     */
    enum class ExamReportType(val value: String) {
        EXAM_ORDER("Exam order"),
        LESSON_REPORT("Lesson report"),
    }

    /**
     * The exam type from which report was opened
     */
    enum class ExamType(val value: String) {
        QUDURAT_EXAM("Qudurat Exam"),
        ONLINE_EXAM("Online exam"),
        PRINTED_EXAM("Printed exam"),
    }
}
