/*
 * Sample banner content meant to be laid out inside a column.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shows both layouts with one sample name, mobile at 343dp and tablet at 600dp, so they can be
 * compared in one view.
 */
internal val ExamSimulatorBundleBannerPreviewColumn: @Composable ColumnScope.() -> Unit = {
    ExamSimulatorBundleBannerMobile(
        bundleName = "Qudurat bundle super",
        modifier = Modifier.width(343.dp)
    )

    ExamSimulatorBundleBannerTablet(
        bundleName = "Qudurat bundle super",
        modifier = Modifier.width(600.dp)
    )
}
