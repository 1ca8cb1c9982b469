/*
 * Supplies the item content for skeleton grid cells: a rounded 158dp square filled with an
 * elevation background color.
 */
package com.prinelix.android.ui.screens.instructionsHub.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.InnerSpacing
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clip

internal object SkeletonItemLambda {
    /**
     * The lambda's receiver is LazyGridItemScope and it takes an index, but it never reads the
     * index, so every cell looks the same. The clip comes before background in the chain, which
     * means the square RectangleShape fill is cut to the Radius.RADIUS_X6 corners. InnerSpacing is
     * applied after the background, and the Box has no children.
     */
    val instance: @Composable LazyGridItemScope.(index: Int) -> Unit = {
        Box(
            modifier = Modifier
                .size(158.dp)
                .clip(Radius.RADIUS_X6)
                .background(
                    color = Colors.BackgroundElevation3.value,
                    shape = RectangleShape,
                )
                .padding(InnerSpacing),
        )
    }
}
