/*
 * One question row of the exam simulator report: its number, the score it earned out of
 * maxScore, and whether it was a mistake or its answer image could not be recognized.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExamSimResultQuestionData(
    val questionId: String,
    val number: Int,
    val score: Float,
    val maxScore: Int,
    val isMistake: Boolean,
    val isImageError: Boolean,
) : Parcelable
