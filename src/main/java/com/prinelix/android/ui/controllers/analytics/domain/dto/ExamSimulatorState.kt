/*
 * Exam simulator attempt states, including failure to analyse results.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class ExamSimulatorState {
    NO_ATTEMPTS,
    UNFINISHED_ATTEMPT,
    FINISHED_ATTEMPT,
    FAILED_TO_ANALYSE,
}
