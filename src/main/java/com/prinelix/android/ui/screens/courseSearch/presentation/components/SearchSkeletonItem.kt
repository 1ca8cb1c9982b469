/*
 * Draws a loading placeholder shaped like a search result card: an image block, a text bar and a
 * small circle, all animated by the shimmer modifier. It takes no data and only draws fixed
 * shapes.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer

import com.prinelix.android.ui.common.widjets.compose.Colors

@Composable
fun SearchSkeletonItem(
    modifier: Modifier = Modifier,
) {
    val baseColor = Colors.BackgroundElevation4

    // The fixed 88dp height minus 4dp of top and bottom padding leaves 80dp, exactly the height of
    // the image block. spacedBy puts 12dp between each pair of shapes.
    Row(
        modifier = modifier
            .height(88.dp)
            .fillMaxWidth()
            .background(
                color = Colors.BackgroundElevation3.value,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(
                start = 4.dp,
                top = 4.dp,
                end = 12.dp,
                bottom = 4.dp
            )
            .testTag("shimmer_list_item")
            .shimmer(),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(width = 128.dp, height = 80.dp)
                .background(baseColor.value, RoundedCornerShape(8.dp))
        )

        // Weight 1 lets the text bar fill whatever width is left after the 128dp block, the 24dp
        // circle and the two 12dp gaps.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(24.dp)
                .background(baseColor.value, RoundedCornerShape(4.dp))
        )

        // A 60dp corner radius on a 24dp box is more than half its side, so the corners meet and
        // the box is drawn as a circle.
        Box(
            modifier = Modifier
                .size(width = 24.dp, height = 24.dp)
                .background(baseColor.value, RoundedCornerShape(60.dp))
        )
    }
}
