/*
 * Declares a BaseEvent subclass for filtering questions on the exam result page, with enums for
 * the report's exam type and for the filter, all questions or mistakes.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User filters questions on the exam result page
 */
class ExamSimulatorResultFilterQuestionsClick : BaseEvent() {

    /**
     * Exam type of the report
     */
    enum class ExamType(val value: String) {
        ONLINE_EXAM("Online exam"),
        PRINTED_EXAM("Printed exam"),
    }

    /**
     * Chosen filter type for a list of questions
     */
    enum class QuestionsFilterType(val value: String) {
        ALL("All"),
        MISTAKES("Mistakes"),
    }
}
