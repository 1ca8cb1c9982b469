/*
 * Shows a shimmering placeholder grid while instruction items load, sized like the real cards with
 * 158 dp height and RADIUS_X6 corners. As a ColumnScope extension it centers itself horizontally
 * in the parent column.
 */
package com.prinelix.android.ui.screens.instructionsHub.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.valentinilk.shimmer.shimmer

@Composable
fun ColumnScope.SkeletonGrid() {
    // Uses three columns on tablets and two otherwise. Shimmer is applied to the whole grid, so
    // every box animates together, and tabletContentFixedWidth comes last in the chain.
    LazyVerticalGrid(
        columns = GridCells.Fixed(if (isTablet()) 3 else 2),
        modifier = Modifier
            .shimmer()
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = SpacingExtraLarge, vertical = SpacingExtraLarge)
            .tabletContentFixedWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingLarge),
        verticalArrangement = Arrangement.spacedBy(SpacingLarge),
        contentPadding = PaddingValues(top = SpacingLarge, bottom = SpacingExtraLarge),
    ) {
        // Always 15 placeholders, whatever the real item count. The grid is lazy, so off-screen
        // boxes are not composed.
        items(15) {
            SkeletonBox(modifier = Modifier.height(158.dp), radius = Radius.RADIUS_X6)
        }
    }
}

// One placeholder cell: a rounded block as wide as its cell.
@Composable
private fun SkeletonBox(modifier: Modifier, radius: Radius) {
    Box(modifier = modifier.fillMaxWidth().roundedBackground(Colors.BackgroundElevation3, radius))
}
