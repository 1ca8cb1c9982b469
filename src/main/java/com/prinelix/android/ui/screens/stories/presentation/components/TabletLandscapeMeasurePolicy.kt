/*
 * Measures the landscape constraint layout through the measurer and the shared constraint set, and
 * returns a result whose placement step positions the same children. Both state reads subscribe
 * this pass, so new content or a toggled remeasure request makes it run again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class TabletLandscapeMeasurePolicy(
    val contentTracker: MutableState<*>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val remeasureRequester: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // performMeasure fills this map and the placement lambda consumes it later, so the map
        // must be fresh for every pass.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Reading the states makes this measurement observe them.
        contentTracker.value
        val size =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeableMap,
                257,
            )
        remeasureRequester.value
        // Width and height come straight from the measurer's solved size, and the alignment-line
        // map is empty.
        return layout(
            size.width,
            size.height,
            emptyMap(),
            TabletLandscapePlacement(measurer, measurables, placeableMap),
        )
    }
}
