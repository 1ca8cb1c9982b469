/*
 * Measures the portrait constraint layout by delegating to the measurer with the shared constraint
 * set, then returns a result whose placement step lays out the same children. Reading the tracker
 * and the requester makes this pass rerun when content changes or a remeasure is requested.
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

internal class TabletPortraitMeasurePolicy(
    val contentTracker: MutableState<*>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val remeasureRequester: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // performMeasure writes this map and the placement lambda reads it afterwards, so a new
        // one is made for each pass.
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
        // The layout size equals the measurer's solved width and height, and no alignment lines
        // are exposed.
        return layout(
            size.width,
            size.height,
            emptyMap(),
            TabletPortraitPlacement(measurer, measurables, placeableMap),
        )
    }
}
