/*
 * Shows the exam simulator type chooser in a design-time preview, with no-op start callbacks,
 * offline material locked, and the same padding as screen content.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.typeChooser

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.ui.common.widjets.compose.ContentPadding
import com.prinelix.android.ui.common.widjets.compose.TopSpacing

/**
 * Passing true shows the locked variant of the chooser.
 */
@Preview
@Composable
private fun ExamSimulatorTypeChooserPreview() = ExamSimulatorTypeChooserContent(
    onStartExamSimulator = {},
    onStartFullTest = {},
    isDrabeRexLocked = true,
    modifier = Modifier
        .padding(ContentPadding)
        .padding(top = TopSpacing)
)
