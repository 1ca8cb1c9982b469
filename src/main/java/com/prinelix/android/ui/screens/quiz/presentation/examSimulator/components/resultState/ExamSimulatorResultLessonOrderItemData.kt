/*
 * Immutable parcelable snapshot of one lesson's exam-simulator result, carrying its questions,
 * readiness, mistake count, expand flag and whether an open-lesson button shows.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExamSimulatorResultLessonOrderItemData(
    val lessonId: String,
    val lessonName: String,
    val mistakesCount: Int,
    val readinessPercent: Int,
    val expanded: Boolean,
    val questions: List<ExamSimResultQuestionData>,
    val showOpenLessonButton: Boolean,
) : Parcelable
