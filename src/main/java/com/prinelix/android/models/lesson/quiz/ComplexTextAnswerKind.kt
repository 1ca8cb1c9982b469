/*
 * Two input kinds; the GraphQL mapping sends every non-numeric value to TEXT.
 */
package com.prinelix.android.models.lesson.quiz

/**
 * A hint for inputing answer in basic, complex text questions.
 */
enum class ComplexTextAnswerKind {
    NUMERIC,

    TEXT
}
