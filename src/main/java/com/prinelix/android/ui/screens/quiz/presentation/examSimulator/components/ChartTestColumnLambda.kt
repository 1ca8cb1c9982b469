/*
 * Sample chart content for previews: a 60 dp tall ExamSimulatorChart given an empty list, so no
 * bars are drawn and index 2 matches none.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val chartTestColumn: @Composable ColumnScope.() -> Unit = {
    ExamSimulatorChart(
        modifier = Modifier.height(60.dp),
        barHeights = mutableListOf(),
        highlightIndex = 2
    )
}
