/*
 * Immutable snapshot of a quiz progress bar, holding the progress value, an optional animation
 * kind, a question status and a submitted count, all with empty defaults.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus

data class QuizProgressBarState(
    val progress: Float = 0.0f,
    val animation: Animation? = null,
    val isInitialAnimationCompleted: Boolean = false,
    val questionStatus: QuizPassingQuestionStatus? = null,
    val submittedQuestions: Int = 0,
) {
    enum class Animation {
        DEFAULT,
        CORRECT,
        INCORRECT,
    }
}
