/*
 * Preview content that wraps chartTestColumn in a full-width PreviewColumn painted with the
 * elevation-3 background, so the chart appears against a rectangular surface.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.prinelix.android.arch.presentation.preview.PreviewColumn
import com.prinelix.android.ui.common.widjets.compose.Colors

/**
 * chartTestColumn is passed as the column's content, so the chart runs inside this column's
 * ColumnScope.
 */
internal val chartTestPreview: @Composable () -> Unit = {
    PreviewColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Colors.BackgroundElevation3.value,
                shape = RectangleShape
            ),
        content = chartTestColumn
    )
}
