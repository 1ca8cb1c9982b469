/*
 * Renders a design-time preview of ExamSimulatorCantPrint with fixed sample data: a 16-day repeat
 * interval, 2 new variations and the buy-materials redirect turned on.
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
    ExamSimulatorCantPrint(
        data = ExamSimulatorCantPrintData(
            repeatInDays = 16,
            newVariationsCount = 2,
            canRedirectToBuyMaterials = true,
        ),
        modifier = Modifier
            .padding(spacingSmall)
            .padding(top = spacingExtraLarge),
    )
}
