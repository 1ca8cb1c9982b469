/*
 * Lists the actions the exam result screen reports upward. These cover switching the report
 * segment, changing the order filter, scroll position changes, the bundle banner, choosing online
 * or printed exams, and clicks on questions or lessons, which are identified by string ids.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState

sealed interface ExamSimulatorResultUiEvent {
    data class ResultSegmentClicked(val state: ReportSwitcherState) : ExamSimulatorResultUiEvent

    object BundleBannerClicked : ExamSimulatorResultUiEvent

    data class ExamReportFilterClicked(val state: ExamOrderFilterState) : ExamSimulatorResultUiEvent

    data class ScrollStateChanged(val index: Int, val offset: Int) : ExamSimulatorResultUiEvent

    object OnTypeChooserDismiss : ExamSimulatorResultUiEvent

    object OnOnlineExamClicked : ExamSimulatorResultUiEvent

    object OnPrintedExamClicked : ExamSimulatorResultUiEvent

    data class QuestionClicked(val questionId: String) : ExamSimulatorResultUiEvent

    /**
     * This event and OpenLessonClicked carry the same lesson id. Keeping them as separate types
     * lets the handler tell the two actions apart.
     */
    data class LessonOrderGroupClicked(val lessonId: String) : ExamSimulatorResultUiEvent

    data class OpenLessonClicked(val lessonId: String) : ExamSimulatorResultUiEvent
}
