/*
 * A measure policy that hands constraints, children and an empty map to the measurer, unpacks the
 * returned Long into width and height, and places children by passing the measurer that same map.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

private class ConstraintLayoutMeasurePolicy(
    private val revisionState: androidx.compose.runtime.MutableState<*>,
    private val measurer: androidx.constraintlayout.compose.Measurer2,
    private val constraintSet: androidx.constraintlayout.compose.ConstraintSetForInlineDsl,
    private val layoutState: androidx.compose.runtime.MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A bare read inside measure subscribes this pass to the state, so a later write to it
        // triggers remeasurement.
        revisionState.value
        // A fresh insertion-ordered map is built on every pass, and the same instance reaches the
        // placement call below.
        val placeableContainerHashMap = linkedMapOf<Measurable, Placeable>()
        val size = measurer.h(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableContainerHashMap,
            257
        )
        // Read after measuring, again only to subscribe this pass to the state.
        layoutState.value
        return layout(
            (size shr 32).toInt(),
            (size and 0xFFFFFFFFL).toInt(),
            emptyMap()
        ) {
            measurer.g(this, measurables, placeableContainerHashMap)
        }
    }
}
