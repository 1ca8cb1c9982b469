/*
 * Models which of last year's college figures are available: the score alone, the count alone,
 * both, or neither, so the UI can pick a layout by matching the case.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models

import androidx.compose.runtime.Immutable

import kotlin.jvm.JvmInline

/**
 * College statistics:
 *
 * lastYearPassingScore
 * lastYearNumberOfAcceptedStudents
 */
@Immutable
sealed interface CollegeStatisticsState {
    @JvmInline
    value class PassingScore(val lastYearPassingScore: Double) : CollegeStatisticsState

    @JvmInline
    value class NumberOfAcceptedStudents(val lastYearNumberOfAcceptedStudents: Int) : CollegeStatisticsState

    /**
     * For example, a score of 85.5 with 120 accepted students.
     */
    data class ScoreAndAcceptedStudents(
        val lastYearPassingScore: Double,
        val lastYearNumberOfAcceptedStudents: Int
    ) : CollegeStatisticsState

    data object Empty : CollegeStatisticsState
}
