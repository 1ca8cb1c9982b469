/*
 * Preview of ExamSimulatorBundleBanner at full width with 16dp padding on every side, using a
 * fixed sample bundle name.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun ExamSimulatorBundleBannerPadded() {
    ExamSimulatorBundleBanner(
        bundleName = "Qudurat bundle super",
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    )
}
