/*
 * Models a quiz as either not started, holding its limit and question count, or being passed,
 * holding answer counts.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

import androidx.compose.runtime.Immutable
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizMark

@Immutable
sealed interface QuizState {
    val isInProgress: Boolean

    data class NotStarted(
        val timeLimit: Int?,
        val questionsCount: Int,
        override val isInProgress: Boolean,
    ) : QuizState {
        companion object
    }
    data class Passing(
        override val isInProgress: Boolean,
        val score: Int,
        val correctAnswers: Int,
        val totalQuestions: Int,
    ) : QuizState {
        /**
         * The mark is computed once, from the score, when the state is built.
         */
        val quizMark = QuizMark.fromScorePoints(score)
    }
}
