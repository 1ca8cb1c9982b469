/*
 * Draws the statistics header as plain rounded blocks in the BackgroundElevation2 colour, with two
 * stacked bars in a column on the left and a larger square block on the right, all inside the
 * caller's Row. The column is weighted, so it takes whatever width the fixed-size block leaves
 * over.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.contentSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground

/**
 * As a RowScope extension it can only be called from a Row's content, which is also what makes the
 * weight modifier below available.
 */
@Composable
fun RowScope.StatisticsHeaderContent() {
    // Weight 1f with fill true stretches the column across all remaining row width and centres
    // both bars within it.
    Column(
        modifier = Modifier.weight(1f, true),
        verticalArrangement = Arrangement.spacedBy(contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X1)
                .width(140.dp)
                .height(28.dp),
        )

        Box(
            modifier = Modifier
                .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X1)
                .width(75.dp)
                .height(17.dp),
        )
    }

    // Side length is 240 dp when isTablet is true and 164 dp otherwise, rounded with RADIUS_FULL.
    Box(
        modifier = Modifier
            .size(if (isTablet()) 240.dp else 164.dp)
            .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_FULL),
    )
}
