/*
 * Declares a BaseEvent subclass for opening the exam simulator screen, with enums for the state of
 * the exam attempt and the user's flow.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User goes to Exam simulator screen
 */
class ExamSimulatorScreenView : BaseEvent() {

    /**
     * State of exam
     */
    enum class ExamState(val value: String) {
        NO_ATTEMPTS("No attempts"),
        UNFINISHED_ATTEMPT("Unfinished attempt"),
        FINISHED_ATTEMPT("Finished attempt"),
        FAILED_TO_ANALYSE_ATTEMPT("Failed to analyse attempt"),
    }

    /**
     * Exam flow: Not finished, for guest, subscribed, unsubscribed user
     */
    enum class FlowType(val value: String) {
        GUEST_FLOW("Guest flow"),
        SUBSCRIBED_FLOW("Subscribed flow"),
        UNSUBSCRIBED_FLOW("Unsubscribed flow"),
        /**
         * NOT_FINISHED_ATTEMPT_FLOW describes attempt progress, like UNFINISHED_ATTEMPT in
         * ExamState, though its value string differs.
         */
        NOT_FINISHED_ATTEMPT_FLOW("Not finished attempt flow"),
    }
}
