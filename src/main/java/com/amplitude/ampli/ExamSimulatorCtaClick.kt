/*
 * Declares a BaseEvent subclass for a call-to-action click on the exam simulator page, with an
 * enum that maps each call to action to its value string.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User clicks CTA on Exam simulator page
 */
class ExamSimulatorCtaClick : BaseEvent() {

    /**
     * CTA options
     */
    enum class CtaType(val value: String) {
        START_ONLINE_EXAM("Start online exam"),
        START_NEW_ATTEMPT("Start new attempt"),
        CONTINUE_CURRENT_ATTEMPT("Continue current attempt"),
        UNLOCK_MORE_EXAM_SAMPLES("Unlock more exam samples"),
        REVIEW_PREVIOUS_RESULTS("Review previous results"),
        SIGN_UP_TO_GET_YOUR_FREE_REPORT("Sign up to get your free report"),
    }
}
