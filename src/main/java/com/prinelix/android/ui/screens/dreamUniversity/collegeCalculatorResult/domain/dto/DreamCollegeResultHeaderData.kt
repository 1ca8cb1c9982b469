/*
 * Holds the values for one college result header. totalScore may be null, and PassingState adds
 * UNKNOWN beside passed and not passed.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class DreamCollegeResultHeaderData(
    val universityName: String,
    val collegeName: String,
    val totalScore: String?,
    val lastYearPassingScore: Double,
    val passingState: PassingState
) {
    enum class PassingState {
        PASSED,
        NOT_PASSED,
        UNKNOWN
    }
}
