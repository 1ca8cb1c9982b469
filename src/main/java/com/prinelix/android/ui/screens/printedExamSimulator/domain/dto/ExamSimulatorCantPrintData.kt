/*
 * Holds question count, time limit and timer flag for the can't-print dialog.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class ExamSimulatorCantPrintData(
    val questionsCount: Int,
    val timeLimit: Int,
    val hasTimer: Boolean,
)
