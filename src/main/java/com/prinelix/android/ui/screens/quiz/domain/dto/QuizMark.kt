/*
 * Grades a quiz result with a letter mark that carries display text, a title resource, a text
 * color and an exclusive upper score bound in scorePoints. Both companion lookups scan entries in
 * declaration order, so the constants must stay sorted by ascending scorePoints.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.Colors

enum class QuizMark(val textPresentation: String, val scorePoints: Int) {
    F("F", 60),
    D("D", 65),
    D_PLUS("D+", 70),
    C("C", 75),
    C_PLUS("C+", 80),
    B("B", 85),
    B_PLUS("B+", 90),
    A("A", 95),
    A_PLUS("A+", 100),
    PERFECT_A_PLUS("A+", 101),
    ;

    val titleRes: Int
    get() {
        return when (this) {
            F, D, D_PLUS -> R.string.QuizComplete_Grade_1
            C, C_PLUS -> R.string.QuizComplete_Grade_2
            B, B_PLUS, A, A_PLUS -> R.string.QuizComplete_Grade_3
            PERFECT_A_PLUS -> R.string.Common_PerfectScore
        }
    }

    val textColor: Colors
        get() {
            return when (this) {
                F, D, D_PLUS -> Colors.TextAccentNegative
                C, C_PLUS, B, B_PLUS -> Colors.TextAccentCautionHigh
                A, A_PLUS, PERFECT_A_PLUS -> Colors.TextAccentPositive
            }
        }

    val isSucceed: Boolean
        get() = this == A || this == A_PLUS || this == PERFECT_A_PLUS

    companion object {
        /**
         * Returns the first mark whose scorePoints exceeds the value, with null treated as 0. For
         * example, 72 gives C, 99 gives A_PLUS, and 100 gives PERFECT_A_PLUS.
         */
        fun fromScorePoints(mark: Int?): QuizMark {
            val notNullMark = mark ?: 0
            QuizMark.entries.forEach {
                if (notNullMark < it.scorePoints) return it
            }

            return PERFECT_A_PLUS
        }

        /**
         * percent uses integer division, so score must not be 0. With score 20 and overallScore
         * 17, percent is 1700/20 = 85, which is not below B's 85 but is below B_PLUS's 90, giving
         * B_PLUS.
         */
        fun fromPercent(score: Int, overallScore: Int): QuizMark {
            val percent = ((overallScore * 100) / score)

            QuizMark.entries.forEach {
                if (percent < it.scorePoints) return it
            }

            return PERFECT_A_PLUS
        }
    }
}
