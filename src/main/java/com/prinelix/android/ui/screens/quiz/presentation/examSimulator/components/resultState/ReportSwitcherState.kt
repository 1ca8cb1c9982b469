/*
 * The two report views that ResultSegmentClicked switches between.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState

enum class ReportSwitcherState {
    EXAM_ORDER,
    LESSON_REPORT
}
