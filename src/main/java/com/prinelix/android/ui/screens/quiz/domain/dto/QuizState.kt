/*
 * Marks a quiz as either new or finished.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

enum class QuizState {
    NEW,
    FINISHED
}
