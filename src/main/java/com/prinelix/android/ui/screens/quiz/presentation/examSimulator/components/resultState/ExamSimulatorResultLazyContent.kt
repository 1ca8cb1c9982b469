/*
 * Supplies the content of the exam simulator result list as a function object that takes a
 * LazyListScope and adds items in display order. The header, summary, details and filter items
 * always come first, and a banner always comes last. In between, reportSwitchesState chooses
 * either the exam-order section (header, one row per question, footer) or one row per lesson
 * report item. No keys are given, so items are identified by position.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState

import androidx.compose.foundation.lazy.LazyListScope
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultCallback

internal class ExamSimulatorResultLazyContent(
    val examSimulatorResult: QuizScreenState.ExamSimulatorResult,
    val resultCallback: QuizResultCallback,
    val onFilterClicked: (ExamOrderFilterState) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Every item receives the same examSimulatorResult snapshot. Changing the list therefore means
     * building a new instance with a new result.
     */
    override fun invoke(p1: LazyListScope) {
        p1.item {
            ExamSimulatorResultHeader(
                examSimulatorResult, resultCallback
            )
        }
        p1.item {
            ExamSimulatorResultSummary(
                examSimulatorResult
            )
        }
        p1.item {
            ExamSimulatorResultDetails(
                examSimulatorResult
            )
        }
        p1.item {
            ExamSimulatorResultFilters(
                examSimulatorResult,
                onFilterClicked
            )
        }
        // Only EXAM_ORDER selects the exam-order section. Any other switcher value falls through
        // to the lesson report rows.
        if (examSimulatorResult.reportSwitchesState == ReportSwitcherState.EXAM_ORDER) {
            p1.item {
                ExamOrderHeader(
                    examSimulatorResult, onFilterClicked
                )
            }

            // The row count is read from the same snapshot each row indexes into, so every index
            // stays below examOrderQuestionsList.size. An empty list still shows the header and
            // the footer with no rows between them.
            p1.items(
                examSimulatorResult.examOrderQuestionsList.size
            ) { index ->
                ExamOrderItems(examSimulatorResult, index, onFilterClicked)
            }

            p1.item {
                ExamOrderFooter()
            }
        } else {
            // With an empty lessonReportItemsList, the filters item is followed directly by the
            // banner.
            p1.items(
                count = examSimulatorResult.lessonReportItemsList.size,
            ) { index ->
                LessonReportItems(examSimulatorResult, index, onFilterClicked)
            }
        }
        p1.item {
            BannerItem(examSimulatorResult, onFilterClicked)
        }
    }
}
