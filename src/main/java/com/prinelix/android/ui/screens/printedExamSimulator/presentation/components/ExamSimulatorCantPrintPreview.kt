/*
 * Renders a design-time preview of the can't-print sheet's content with fixed sample data: 25
 * questions and a 90-minute timer.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.prinelix.android.ui.common.widjets.compose.spacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.ExamSimulatorCantPrintData

@Preview
@Composable
private fun ExamSimulatorCantPrintPreview() {
    CantPrintContent(
        data = ExamSimulatorCantPrintData(
            questionsCount = 25,
            timeLimit = 90,
            hasTimer = true,
        ),
        modifier = Modifier
            .padding(spacingSmall)
            .padding(top = spacingExtraLarge),
    )
}
