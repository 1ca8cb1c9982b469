/*
 * Exam simulator flows, split by subscription status and by whether an attempt is still
 * unfinished.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class ExamSimulatorFlowType {
    SUBSCRIBED_FLOW,
    UNSUBSCRIBED_FLOW,
    NOT_FINISHED_ATTEMPT_FLOW,
}
