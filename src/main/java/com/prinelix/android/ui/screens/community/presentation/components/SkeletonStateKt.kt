/*
 * Draws the loading placeholder for the friends list: a header bar of two rounded blocks, then
 * five preview item surfaces, stacked with medium spacing and centered. The shimmer modifier sits
 * on the outer column, so one shimmer effect sweeps all the placeholders together instead of each
 * running its own.
 */
package com.prinelix.android.ui.screens.community.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.screens.community.presentation.contentPadding
import com.valentinilk.shimmer.shimmer

@Composable
fun friendsSkeleton() {
    Column(
        modifier = Modifier
            .padding(contentPadding())
            .shimmer(),
        verticalArrangement = Arrangement.spacedBy(spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        skeletonRow()

        // The count is fixed at five placeholder rows and does not depend on how many friends
        // later load.
        repeat(5) {
            previewItemSurface()
        }
    }
}

@Composable
fun skeletonRow() {
    // The row is 36dp tall and bottom-aligned, so the 21dp and 28dp blocks share a bottom edge,
    // sitting 15dp and 8dp below the top. SpaceBetween pushes the two blocks to opposite ends.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom,
    ) {
        Box(
            modifier = Modifier
                .roundedBackground(
                    Colors.BackgroundElevation3.value,
                    Radius.RADIUS_X1,
                )
                .width(122.dp)
                .height(21.dp),
        )

        Box(
            modifier = Modifier
                .roundedBackground(
                    Colors.BackgroundElevation3.value,
                    Radius.RADIUS_X1,
                )
                .width(64.dp)
                .height(28.dp),
        )
    }
}
