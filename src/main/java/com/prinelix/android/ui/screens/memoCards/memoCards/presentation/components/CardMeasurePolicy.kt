/*
 * Measure policy for the card layout that hands sizing to a Measurer2 and then reports a layout of
 * the measured width and height. The map created on each pass is filled by performMeasure with
 * placeables for the measurables and then shared with CardPlacementLambda, so placement must run
 * after this measure call within the same pass. Reading both states here subscribes the measure
 * pass to their changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class CardMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequester: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A fresh map on each pass means placeables from an earlier pass never reach placement.
        val linkedHashMap = LinkedHashMap<Measurable, Placeable>()
        // Read so that content changes trigger a new measure pass
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            linkedHashMap,
            257
        )
        // Read so that helper changes trigger a new measure pass
        remeasureRequester.value
        val placement = CardPlacementLambda(
            measurer = measurer,
            measurables = measurables,
            placables = linkedHashMap
        )
        return layout(
            layoutSize.width,
            layoutSize.height,
            emptyMap(),
            placement
        )
    }
}
