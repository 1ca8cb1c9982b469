/*
 * Local mirror of the server's question status, with derived flags for grading and submission.
 */
package com.prinelix.android.models.lesson.quiz

enum class QuizPassingQuestionStatus {
    CORRECT,
    PARTIALLY,
    INCORRECT,
    NOT_ANSWERED,
    NOT_RECOGNIZED,
    UNKNOWN__;

    val isCorrect: Boolean
    get() = this == CORRECT

    val isMistake: Boolean
    get() = this == INCORRECT || this == PARTIALLY || this == NOT_RECOGNIZED

    /**
     * NOT_RECOGNIZED is a mistake yet not submitted. UNKNOWN__ is neither correct, a mistake nor
     * submitted.
     */
    val isSubmitted: Boolean
    get() = when (this) {
            CORRECT, INCORRECT, PARTIALLY -> true
            NOT_ANSWERED, NOT_RECOGNIZED, UNKNOWN__ -> false
        }
}
