/*
 * Placement step that hands the placement scope, the measurables and the map of placeables to
 * measurer.g. The map must already be filled during measuring before this runs, because nothing
 * here adds to it.
 */
package com.prinelix.android.ui.dialogs.tooltip.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class AnchorEdgeStartInlined2Placement(
    private val measurer: Measurer2,
    private val measuredItems: List<Measurable>,
    private val placements: LinkedHashMap<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.g(
            scope,
            measuredItems,
            placements
        )
    }
}
