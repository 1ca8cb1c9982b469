/*
 * Outcome of scoring against one college: a pass flag and the total score.
 */
package com.prinelix.android.models.dreamUniversity

data class ExamCalculationResult(
    val college: College,
    val passed: Boolean,
    val totalScore: Double
)
