/*
 * Renders a design-time preview of the ExamSimulatorCantPrint sheet with the same sample data as
 * the plain preview, passing empty lambdas in the first and third positions so its actions do
 * nothing.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.ExamSimulatorCantPrintData

@Preview
@Composable
private fun ExamSimulatorCantPrintWithCallbacksPreview() {
    ExamSimulatorCantPrint(
        {},
        ExamSimulatorCantPrintData(
            questionsCount = 25,
            timeLimit = 90,
            hasTimer = true,
        ),
        {},
    )
}
