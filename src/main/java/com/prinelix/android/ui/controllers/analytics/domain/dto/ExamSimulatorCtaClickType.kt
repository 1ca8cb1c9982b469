/*
 * Call-to-action buttons in the exam simulator whose clicks are reported to analytics.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class ExamSimulatorCtaClickType {
    START_ONLINE_EXAM,
    START_NEW_ATTEMPT,
    CONTINUE_CURRENT_ATTEMPT,
    UNLOCK_MORE_EXAM_SAMPLES,
    REVIEW_PREVIOUS_RESULTS,
    SIGN_UP_TO_GET_YOUR_FREE_REPORT,
}
