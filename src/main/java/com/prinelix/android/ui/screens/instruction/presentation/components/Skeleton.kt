/*
 * Draws shimmering placeholder blocks in two layouts, built from the same shapes: one tall 424dp
 * block and seven 24dp bars. SkeletonList stacks the tall block above the bars in a full-size
 * column. SkeletonCard places the tall block beside a fixed-width column of bars. The shimmer
 * modifier sits on each outer container, so all blocks inside it animate as one.
 */
package com.prinelix.android.ui.screens.instruction.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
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
import com.prinelix.android.ui.common.widjets.compose.defaultSpacing
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.valentinilk.shimmer.shimmer

@Composable
fun SkeletonList(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .shimmer(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The tall block sits defaultSpacing below the top and spans the full width.
        Box(
            Modifier
                .padding(top = defaultSpacing)
                .fillMaxWidth()
                .height(424.dp)
                .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X4)
        )
        // Each bar adds 20dp of top padding plus 24dp of height, so the seven bars take 7 × 44 =
        // 308dp below the tall block.
        repeat(times = 7) {
            // Padding comes before the background, so the end padding of 47dp keeps each bar that
            // far short of the right edge.
            Box(
                Modifier
                    .padding(top = 20.dp, end = 47.dp)
                    .height(24.dp)
                    .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X1)
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
fun SkeletonCard(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(top = defaultSpacing)
            .shimmer(),
        horizontalArrangement = Arrangement.spacedBy(defaultSpacing),
        verticalAlignment = Alignment.Top
    ) {
        // With weight(1f), the tall block takes whatever width is left after the 380dp column and
        // the defaultSpacing gap.
        Box(
            Modifier
                .weight(1f)
                .height(424.dp)
                .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X4)
        )
        Column(
            modifier = Modifier.width(380.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            repeat(times = 7) {
                // The gap is bottom padding here, not top, so the first bar lines up with the top
                // of the tall block. The 70dp end padding shortens each bar inside the 380dp
                // column.
                Box(
                    Modifier
                        .padding(end = 70.dp, bottom = 20.dp)
                        .height(24.dp)
                        .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X1)
                        .fillMaxWidth()
                )
            }
        }
    }
}
