/*
 * Filter of the exam report's question list: all questions or only the mistakes.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState

enum class ExamOrderFilterState {
    ALL,
    MISTAKES,
}
