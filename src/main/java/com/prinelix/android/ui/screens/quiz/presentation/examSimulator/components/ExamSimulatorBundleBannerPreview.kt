/*
 * Renders the mobile and tablet banner samples together by handing their column content to
 * PreviewColumn.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components

import androidx.compose.runtime.Composable
import com.prinelix.android.arch.presentation.preview.PreviewColumn

@Composable
fun ExamSimulatorBundleBannerPreview() {
    PreviewColumn(content = ExamSimulatorBundleBannerPreviewColumn)
}
