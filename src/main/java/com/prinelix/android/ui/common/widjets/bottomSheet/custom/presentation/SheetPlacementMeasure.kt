/*
 * Measures the sheet content, rebuilds its drag anchors from the available height and peek offset
 * on every measure pass, then lays the sheet out at the bottom of a box that fills the maximum
 * height. The anchors come from a SheetMultiLambda in its anchor variant, and are pushed into the
 * shared sheet state's draggable state before layout.
 */
package com.prinelix.android.ui.common.widjets.bottomSheet.custom.presentation

import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.material3.SheetValue
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState

import kotlin.math.roundToInt

internal class SheetPlacementMeasure(
    private val sheetState: UULASheetState,
    private val peekOffset: Float
): Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override operator fun invoke(
        measure: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        val sheetWidth = placeable.width
        val sheetHeight = placeable.height
        val layoutWidth = sheetWidth
        val layoutHeight = constraints.maxHeight.toFloat()

        // PartiallyExpanded is set to layoutHeight minus peekOffset and Expanded to 0, so with a
        // maximum height of 2000 and a peek offset of 300 the anchors are 1700 and 0.
        val sheetOffset =
            DraggableAnchors<SheetValue>(SheetMultiLambda(sheetState = sheetState, layoutHeight, peekOffset))
        sheetState.draggableState.updateAnchors(newAnchors = sheetOffset)

        val sheetOffsetY = layoutHeight.roundToInt()

        // The layout is as wide as the sheet and as tall as the maximum height, so an 800 px sheet
        // in a 2000 px layout is placed at y 1200.
        return measure.layout(
            width = layoutWidth,
            height = sheetOffsetY,
        ) {
            // Sheet sits at the bottom of the full-height layout
            placeable.place(x = 0, y = (layoutHeight - sheetHeight).roundToInt())
        }
    }
}
