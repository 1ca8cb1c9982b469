/*
 * Exam simulator result filters: every question or only the mistakes.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class ExamSimulatorFilterType {
    ALL,
    MISTAKES
}
