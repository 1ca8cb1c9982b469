/*
 * Measures a constraint-based layout by delegating to the measurer with the shared constraint set,
 * then returns a result whose placement step lays out the same children. It reads the content
 * tracker and the remeasure requester so that a change to either one invalidates this measurement
 * and triggers a fresh pass.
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

internal class SummaryTabletPortraitMeasurePolicy(
    val contentTracker: MutableState<*>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val remeasureRequester: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // performMeasure fills this map and the placement lambda reads it afterwards, so each
        // measure pass gets its own map.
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
        // The measurer's solved size becomes this layout's size, and no alignment lines are
        // reported.
        return layout(
            size.width,
            size.height,
            emptyMap(),
            SummaryTabletPortraitPlacement(measurer, measurables, placeableMap),
        )
    }
}
