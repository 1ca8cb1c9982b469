/*
 * Measure policy for the story image's constraint layout. Each pass asks the measurer to measure
 * all children under the inline constraint set. It then reports the resulting size along with a
 * placement block that lays out the placeables just produced.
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

internal class StoryMediaImageInlineMeasurePolicy(
    val contentTracker: MutableState<Unit>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val state: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A fresh map each pass, so placement only sees placeables from this measure.
        val map = LinkedHashMap<Measurable, Placeable>()
        // The value is read and dropped; the read alone makes this measure a reader of the
        // tracker.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            map,
            257
        )
        // Read for the same reason, so flipping the toggle in StoryMediaImageHelpersChanged causes
        // a new measure.
        state.value
        val placementBlock = StoryMediaImagePlacement(measurer, measurables, map)
        return layout(
            width = size.width,
            height = size.height,
            alignmentLines = emptyMap(),
            placementBlock = placementBlock
        )
    }
}
