/*
 * Preview content showing LinearProgress at empty, half and full progress, each in a different
 * colour.
 */
package com.prinelix.android.ui.common.widjets.progress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.prinelix.android.ui.common.widjets.compose.Colors

@Composable
private fun ColumnScope.LinearProgressPreview() {
    // At 0f the progress rect has zero width, so only the track shows.
    LinearProgress(progress = 0f, progressColor = Colors.VectorAccentPositive)
    LinearProgress(progress = 0.5f, progressColor = Colors.VectorAccentCaution)
    LinearProgress(progress = 1.0f, progressColor = Colors.TextSpecial04)
}
