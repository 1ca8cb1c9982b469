/*
 * Preview showing four CircularProgress rings in a padded, evenly spaced column with different
 * progress, stroke, size and colour values.
 */
package com.prinelix.android.ui.common.widjets.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.spacing

@Composable
private fun CircularProgressPreview() {
    Column(
        modifier = Modifier.padding(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No trackColor is passed here or below, so only the progress arc is drawn and the default
        // BorderBasicActive colour applies.
        com.prinelix.android.ui.common.widjets.progress.CircularProgress(
            progress = 0.25f,
            strokeWidth = 1.dp,
            modifier = Modifier.size(24.dp)
        )

        com.prinelix.android.ui.common.widjets.progress.CircularProgress(
            progress = 0.5f,
            strokeWidth = 2.dp,
            modifier = Modifier.size(32.dp)
        )

        // Progress 0.75 sweeps 270 degrees, and the colour overrides the default.
        com.prinelix.android.ui.common.widjets.progress.CircularProgress(
            progress = 0.75f,
            strokeWidth = 2.dp,
            progressColor = Colors.VectorAccentPositive,
            modifier = Modifier.size(24.dp)
        )

        // Progress 1.0 sweeps a full 360 degrees. The track would be skipped at this value even if
        // a trackColor were given.
        com.prinelix.android.ui.common.widjets.progress.CircularProgress(
            progress = 1.0f,
            strokeWidth = 2.dp,
            progressColor = Colors.VectorAccentCaution,
            modifier = Modifier.size(32.dp)
        )
    }
}
