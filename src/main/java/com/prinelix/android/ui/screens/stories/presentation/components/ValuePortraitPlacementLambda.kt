/*
 * Placement block returned by ValuePortraitMeasurePolicy. When run, it forwards the placement
 * scope, the measured children and the placeables filled during that same measure pass to
 * measurer.performLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ValuePortraitPlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placementMap: LinkedHashMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, placementMap) }
    }
}
