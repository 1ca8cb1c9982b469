/*
 * Measure policy for the inbox constraint layout. The measurer measures every child against the
 * constraint set and fills a fresh map with placeables. That map and the measurer then go to the
 * placement step, so each placement uses its own pass's results.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class InboxScreenConstraintLayoutMeasurePolicy(
    val dirtyState: MutableState<Boolean>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val layoutParams: MutableState<Boolean>
) :
    MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val contentMap = java.util.LinkedHashMap<Measurable, Placeable>()
        // Reading the state subscribes this measure pass to it, so flipping the value forces a
        // remeasure.
        dirtyState.value
        val layoutSize = measurer.performMeasure(
            constraints, layoutDirection, constraintSet, measurables, contentMap,
            257
        )
        layoutParams.value // state read inside measure
        // The size comes back packed in one Long, width in the upper 32 bits and height in the
        // lower; width 300 and height 80 arrive as (300 shl 32) or 80.
        return layout(
            (layoutSize shr 32).toInt(),
            (layoutSize and 0xffffffff).toInt(),
            emptyMap(),
            InboxScreenConstraintLayoutPlacement(measurer, measurables, contentMap)
        )
    }
}
