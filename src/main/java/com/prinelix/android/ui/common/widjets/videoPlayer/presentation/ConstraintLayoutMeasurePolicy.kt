/*
 * Measure policy for a constraint layout driven by Measurer2. Each pass creates a fresh map and
 * has the measurer size all children against constraintSet and the incoming constraints, filling
 * the map with their placeables. It then returns a layout of the computed size whose placement
 * step is PlacementLambda over the same map. The two boolean states are read but never used, which
 * only ties remeasurement to their changes.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import java.util.LinkedHashMap

class ConstraintLayoutMeasurePolicy(
    private val sizeState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val layoutState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A new map each pass keeps placeables from an earlier measurement out of this pass's
        // placement.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Reading the states subscribes this measurement to their changes
        sizeState.value
        // The solver picks layoutSize within the incoming constraints; its width and height become
        // this layout's size.
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            257
        )
        // Also read after measuring; the value itself is discarded.
        layoutState.value

        // No alignment lines are reported, hence the empty map.
        return layout(
            layoutSize.width,
            layoutSize.height,
            emptyMap(),
            PlacementLambda(measurer, measurables, placeableMap)
        )
    }
}
