/*
 * Measure policy for a constraint layout. Each pass gives measurer.h the incoming constraints, the
 * layout direction, the constraint set and the children. measurer.h fills a fresh placement map
 * and returns a packed size. The policy then reports that size and leaves placing to
 * AnchorEdgeStartInlined2Placement with the same map.
 */
package com.prinelix.android.ui.dialogs.tooltip.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class AnchorEdgeStartInlined2(
    private val firstState: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val secondState: MutableState<*>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map on every pass keeps placeables from an earlier measurement out of this one.
        val placements: LinkedHashMap<Measurable, Placeable> = linkedMapOf()
        // State reads make the layout re-measure when these states change
        this@AnchorEdgeStartInlined2.firstState.value
        val size: Long = this@AnchorEdgeStartInlined2.measurer.h(
            constraints,
            layoutDirection,
            this@AnchorEdgeStartInlined2.constraintSet,
            measurables,
            placements,
            257
        )
        this@AnchorEdgeStartInlined2.secondState.value

        // Width comes from the high 32 bits and height from the low 32 bits: a size of (300 shl
        // 32) or 120 gives 300 by 120. No alignment lines are reported.
        return layout(
            (size shr 32).toInt(),
            (size and 0xffffffffL).toInt(),
            emptyMap(),
            AnchorEdgeStartInlined2Placement(
                measurer = this@AnchorEdgeStartInlined2.measurer,
                measuredItems = measurables,
                placements = placements
            )
        )
    }
}
