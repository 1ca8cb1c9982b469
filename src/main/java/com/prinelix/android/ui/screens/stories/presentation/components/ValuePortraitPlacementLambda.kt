/*
 * Placement block returned by ValuePortraitMeasurePolicy. When run, it forwards the placement
 * scope, the measured children and the id map filled during that same measure pass to measurer.g.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ValuePortraitPlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placementMap: LinkedHashMap<Any?, Any?>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.g(scope, measurables, placementMap)
    }
}
