/*
 * Runs one of three bodies, chosen by which public constructor built the object: sheet drag
 * anchors, a three-layer progress bar drawing, or a ConstraintLayout block. Each branch casts its
 * argument to the receiver type it expects, so passing a different type throws ClassCastException.
 * The variant number is one of 0, 1 or 2 because the primary constructor is private, and the
 * first, second and ref fields mean different things in each branch.
 */
package com.prinelix.android.ui.common.widjets.bottomSheet.custom.presentation

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.material3.SheetValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState
import com.prinelix.android.ui.common.widjets.compose.Colors

/** Shared body for the sheet anchors, the video progress bar drawing and a constraint block. */
class SheetMultiLambda private constructor(
    private val variant: Int,
    private val first: Float,
    private val second: Float,
    private val ref: Any
) : Function1<Any, Unit> {

    /**
     * Variant 0: first is the layout height, second is the peek offset, and ref holds the sheet
     * state, which that branch never reads.
     */
    constructor(sheetState: UULASheetState, sheetHeight: Float, sheetOffset: Float) : this(0, sheetHeight, sheetOffset, sheetState)

    /**
     * Variant 1: the sheetHeight and sheetOffset arguments are multiplied by the draw width. They
     * therefore act as fractions, so values above 1 draw past the right edge.
     */
    constructor(sheetHeight: Float, colors: Colors, sheetOffset: Float) : this(1, sheetHeight, sheetOffset, colors)

    /**
     * Variant 2: sidePadding becomes the start and end margin, and maxWidth becomes the top and
     * bottom margin.
     */
    constructor(sidePadding: Float, snackBarTop: ConstrainedLayoutReference, maxWidth: Float) : this(2, sidePadding, maxWidth, snackBarTop)

    override fun invoke(p1: Any) {
        when (variant) {
            0 -> {
                val anchors = p1 as DraggableAnchorsConfig<SheetValue>
                with(anchors) {
                    // For a layout height of 2000 and a peek offset of 300, this puts
                    // PartiallyExpanded at 1700, which is 300 px of sheet showing above the
                    // bottom.
                    SheetValue.PartiallyExpanded at (first - second)
                    SheetValue.Expanded at 0f
                }
            }
            1 -> {
                val scope = p1 as DrawScope
                // The rectangles use the full height of the draw area, despite the name centreY.
                val fullWidth = scope.size.width
                val centreY = scope.size.height
                // The three rectangles start at the left edge and are drawn in this order, so each
                // one paints over the previous one. For example, with a width of 400, first 0.5
                // and second 0.25, the bars are 400, 200 and 100 px wide.
                scope.drawRect(color = Colors.UtilityOpacityLighten04.value, topLeft = Offset.Zero, size = Size(fullWidth, centreY))
                scope.drawRect(color = Colors.UtilityOpacityLighten06.value, topLeft = Offset.Zero, size = Size(first * fullWidth, centreY))
                scope.drawRect(color = (ref as Colors).value, topLeft = Offset.Zero, size = Size(second * fullWidth, centreY))
            }
            2 -> {
                val scope = p1 as ConstrainScope
                scope.start.linkTo(scope.parent.start, margin = first.dp)
                scope.end.linkTo(scope.parent.end, margin = first.dp)
                scope.top.linkTo(scope.parent.top, margin = second.dp)
                // The bottom is tied to the top of the passed reference rather than to the parent.
                // The element therefore fills the space between the parent top and that reference,
                // less the margins.
                scope.bottom.linkTo((ref as ConstrainedLayoutReference).top, margin = second.dp)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
            }
        }
    }
}
