/*
 * Exam simulator formats, online or printed, tagged on analytics events.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class ExamSimulatorExamType {
    ONLINE_EXAM,
    PRINTED_EXAM
}
