/*
 * Reasons a user can give for disliking AI feedback on an answer.
 */
package com.prinelix.android.models.lesson.quiz

enum class OpenResponseAiFeedbackReason {
    ANSWER_WAS_CORRECT,
    STEPS_NOT_CLEAR,
    WAITED_TOO_LONG,
    IMAGE_READ_INCORRECTLY,
    OTHER,
    UNKNOWN
}
