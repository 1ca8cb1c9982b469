/*
 * Sorts lesson items by lessonId parsed as an integer, so "3" comes before "12"; ids that are not
 * numbers parse to null and sort first.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity.examSimulator

import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimulatorResultLessonOrderItemData

class ExamSimulatorResultLessonOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o1 as ExamSimulatorResultLessonOrderItemData).lessonId.toIntOrNull(),
        (o2 as ExamSimulatorResultLessonOrderItemData).lessonId.toIntOrNull()
    )
}
