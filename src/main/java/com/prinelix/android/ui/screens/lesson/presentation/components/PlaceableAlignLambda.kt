/*
 * Places one measured child centred across width and pinned to the bottom of height. A 60×120
 * child in 100×100 gets x 20 and y clamped from -20 to 0, so an overflowing child is top-aligned.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope

class PlaceableAlignLambda(
    private val placeable: Placeable,
    private val width: Int,
    private val measureScope: SubcomposeMeasureScope,
    private val height: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.place(
                x = Alignment.CenterHorizontally.align(placeable.width, width, measureScope.layoutDirection),
                y = (height - placeable.height).coerceAtLeast(0)
            )
        }
    }
}
