/*
 * Renders a design-time preview of ExamSimulatorUploadingLoader fixed at a progress value of 20.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ExamSimulatorUploadingLoaderPreview() {
    ExamSimulatorUploadingLoader(questionsCount = 20)
}
