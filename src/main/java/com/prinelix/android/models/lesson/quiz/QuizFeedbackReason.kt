/*
 * Enumerates quiz feedback reasons: five specific ones plus UNKNOWN.
 */
package com.prinelix.android.models.lesson.quiz

enum class QuizFeedbackReason {
    NOT_EXAM_QUESTIONS,
    REPEATED_QUESTIONS,
    TECH_PROBLEMS,
    TOO_EASY,
    TOO_LONG,
    UNKNOWN;
}
