/*
 * Placement step of a constraint layout. When Compose places children, the Measurer2 positions
 * each measurable using the placeables that measurement stored in positions. For that reason it
 * must run after the measure pass that filled the map.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import java.util.LinkedHashMap

class PlacementLambda(
    private val measurer: Measurer2,
    private val placeables: List<Measurable>,
    private val positions: LinkedHashMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) {
            scope.performLayout(placeables, positions)
        }
    }
}
