/*
 * Measures a constraint layout's children. Each pass builds a fresh measurable-to-placeable map
 * and gives it to measurer.h together with the constraints, the layout direction, the constraint
 * set and the children. The size comes back packed in the returned Long. The placement step
 * receives that same map through AnswerLayoutPlacement.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class AnswerLayoutMeasurePolicy(
    val measureCounter: MutableState<Any>,
    val measurer: Measurer2,
    val placeholderMeasurables: ConstraintSetForInlineDsl,
    val placeCount: MutableState<Any>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeOrder = LinkedHashMap<Measurable, Placeable>()
        // Reading the states subscribes this measurement to their changes
        measureCounter.value
        val builder = measurer.h(
            constraints, layoutDirection, placeholderMeasurables,
            measurables, placeOrder, 257,
        )
        placeCount.value
        // Width is the high 32 bits and height the low 32; e.g. 0x00000140000000C8 yields w = 320
        // and h = 200.
        val w = (builder shr 32).toInt()
        val h = (builder and 0xffffffffL).toInt()
        val placement = AnswerLayoutPlacement(measurer, measurables, placeOrder)
        return layout(w, h, emptyMap(), placement)
    }
}
