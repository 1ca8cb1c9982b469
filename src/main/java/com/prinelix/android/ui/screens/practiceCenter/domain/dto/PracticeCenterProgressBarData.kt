/*
 * Holds the question counts behind a practice-center progress bar: total, answered and mistaken.
 * Value equality over the three counts lets it be compared and hashed inside the carousel state.
 * buildProgressText subtracts answered from total to get the remaining count.
 */
package com.prinelix.android.ui.screens.practiceCenter.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
class PracticeCenterProgressBarData(
    val totalQuestions: Int,
    val answeredQuestions: Int,
    val mistakenQuestions: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PracticeCenterProgressBarData) return false
        if (totalQuestions != other.totalQuestions) return false
        if (answeredQuestions != other.answeredQuestions) return false
        if (mistakenQuestions != other.mistakenQuestions) return false
        return true
    }

    /**
     * For counts 10, 4 and 1, the hash is (10*31 + 4)*31 + 1 = 9735.
     */
    override fun hashCode(): Int {
        var result = totalQuestions.hashCode()
        result = 31 * result + answeredQuestions.hashCode()
        result = 31 * result + mistakenQuestions.hashCode()
        return result
    }

    override fun toString(): String {
        return "PracticeCenterProgressBarData(totalQuestions=$totalQuestions, answeredQuestions=$answeredQuestions, mistakenQuestions=$mistakenQuestions)"
    }
}
