/*
 * Measure policy for a constraint layout. It reads the before state, has measurer.h measure the
 * children against the incoming constraints and fill a fresh id map, then reads the after state.
 * It returns a result whose placement block reuses that same measurer, child list and map.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ValuePortraitMeasurePolicy(
    private val beforeState: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val afterState: MutableState<Unit>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val ids = LinkedHashMap<Any?, Any?>()
        // Reading the state inside measure subscribes this pass to it, so a later write to it
        // causes measurement to run again.
        beforeState.value
        // Width is packed in the high 32 bits, height in the low 32 bits
        val packed = measurer.h(
            constraints.value,
            layoutDirection,
            constraintSet,
            measurables,
            ids,
            257
        )
        afterState.value
        val placementBlock = ValuePortraitPlacementLambda(measurer, measurables, ids)
        // For example, a packed value of 0x000002D0000001F4 gives width 720 and height 500, with
        // no extra alignment lines.
        return B1(
            (packed shr 32).toInt(),
            (packed and 0xffff_ffffL).toInt(),
            emptyMap(),
            placementBlock
        )
    }
}
