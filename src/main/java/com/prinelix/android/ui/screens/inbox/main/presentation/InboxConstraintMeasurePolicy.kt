/*
 * Measures a ConstraintLayout's children through Measurer2. It returns a layout whose placement
 * step is an InboxConstraintPlacement that shares the same measurer, child list and placements
 * map. Each pass makes a fresh map, so placements never carry over from one pass to the next.
 * Reading two MutableStates during measuring makes writes to them invalidate this measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

/**
 * Measure policy that updates the ConstraintLayout measurer.
 */
class InboxConstraintMeasurePolicy(
    private val state: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val triggerState: MutableState<*>,
) : MeasurePolicy {

    /**
     * Measures ConstraintLayout children using [Measurer2].
     */
    override fun MeasureScope.measure(list: List<Measurable>, constraints: Constraints): MeasureResult {
        val placements = mutableMapOf<Measurable, Placeable>()
        // The value is discarded and the read is kept only for its effect: reading state during
        // measure makes a later write to it trigger a remeasure.
        state.value
        val packedSize = measurer.h(
            constraints,
            layoutDirection,
            constraintSet,
            list,
            placements,
            257,
        )
        triggerState.value
        // The Long returned by h packs both sizes, with width in the upper 32 bits and height in
        // the lower 32 bits. For example, (100 shl 32) or 50 unpacks to a width of 100 and a
        // height of 50.
        val width = (packedSize shr 32).toInt()
        val height = packedSize.toInt()
        return layout(
            width = width,
            height = height,
            alignmentLines = emptyMap(),
            placementBlock = InboxConstraintPlacement(measurer, list, placements),
        )
    }
}
