/*
 * Measure policy for the card's ConstraintLayout. Each pass measures every child through measurer
 * against constraintSet and collects the placeables in a new map. It then reports the resulting
 * size to layout() with a CardWithoutStatsPlacement that places them afterwards. Both MutableState
 * fields are read here but never written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class CardWithoutStatsMeasurePolicy(
    private val visibilityState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val flagState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A new map is made for each pass. performMeasure fills it, and the same map goes to the
        // placement step, so measuring must finish before placing.
        val placements = LinkedHashMap<Measurable, Placeable>()
        // Read only so that measuring follows changes of this state.
        visibilityState.value
        val layoutDirection: LayoutDirection = this@measure.layoutDirection
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placements, 0x101)
        // Reading flagState here makes this pass follow changes to that state as well.
        flagState.value

        val placement = CardWithoutStatsPlacement(measurer, measurables, placements)
        val result = layout(
            size.width, size.height,
            emptyMap(),
            placement,
        )
        return result
    }
}
