/*
 * Measure policy for a constraint layout. It reads the before state, has measurer.performMeasure
 * measure the children against the incoming constraints and fill a fresh placeable map, then
 * reads the after state.
 * It returns a result whose placement block reuses that same measurer, child list and map.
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

internal class ValuePortraitMeasurePolicy(
    private val beforeState: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val afterState: MutableState<Unit>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // Reading the state inside measure subscribes this pass to it, so a later write to it
        // causes measurement to run again.
        beforeState.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            257
        )
        afterState.value
        val placementBlock = ValuePortraitPlacementLambda(measurer, measurables, placeables)
        // No extra alignment lines.
        return layout(size.width, size.height, emptyMap(), placementBlock)
    }
}
