/*
 * Measures and places the question layout by delegating to the measurer. The measurer is given the
 * incoming constraints, the layout direction, the constraint set and the children. It reads both
 * boolean states during measurement. It also shares one placeable map between the measure step and
 * the placement block.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class QuestionConstraintLayoutMeasurePolicy(
    private val layoutState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A fresh map is made on each pass and handed to both h and g, so placement works from
        // this pass's entries only.
        val map = LinkedHashMap<Measurable, Placeable>()
        // The value is read and discarded; reading it inside measure makes this pass observe the
        // state, so changing it triggers a remeasure.
        layoutState.value
        val direction = layoutDirection
        val size = measurer.h(
            constraints.value,
            direction,
            constraintSet,
            measurables,
            map,
            257
        )
        // Read for the same observation effect as layoutState, without using the value.
        remeasureState.value
        // The measured size is packed as width in the high and height in the low 32 bits.
        return layout(
            (size shr 32).toInt(),
            (size and 0xffffffffL).toInt(),
            emptyMap(),
            placementBlock = {
                with(measurer) {
                    // Runs during placement, after measure has filled the map.
                    g(measurables, map)
                }
            }
        )
    }
}
