/*
 * Exam simulator report kinds: exam order or lesson report.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class ExamSimulatorReportType {
    EXAM_ORDER,
    LESSON_REPORT
}
