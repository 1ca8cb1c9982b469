/*
 * Measure policy for the progress layout. Each pass builds a fresh placeable map and gets a packed
 * size from h. It then returns a layout whose placement reuses that measurer, list and map.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.DslConstraintSet
import androidx.constraintlayout.compose.Measurer2

class QuizProgressMeasurePolicy(
    private val `$recompose`: MutableState<Unit>,
    private val `$measurer`: Measurer2,
    private val `$constraintSet`: DslConstraintSet
) : MeasurePolicy {

    override fun MeasureScope.measure(
        list: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map per pass, so placeables from an earlier measurement are never placed again.
        val placeables = LinkedHashMap<Any, Placeable>()
        // Reading the state here subscribes this measure pass to it, so writing the state triggers
        // a remeasure.
        `$recompose`.value
        val layoutDirection = layoutDirection
        val packedSize = `$measurer`.h(
            constraints.value,
            layoutDirection,
            `$constraintSet`,
            list,
            placeables,
            257
        )
        // The width is in the upper 32 bits and the height in the lower 32; for example
        // 0x0000006400000032 gives width 100 and height 50.
        val width = (packedSize shr 32).toInt()
        val height = (packedSize and 0xFFFFFFFFL).toInt()
        return layout(width, height, emptyMap(), QuizProgressPlacement(`$measurer`, list, placeables))
    }
}
