/*
 * Positions and shapes a tooltip around an anchor for four edges, Top, Bottom, Start and End, each
 * a singleton case of a sealed class. Each edge supplies three parts that must agree with one
 * another: a ConstraintLayout container that puts the arrow between the content and the anchor, a
 * Path outline for that arrow, and a popup offset computed from the anchor's bounds, the measured
 * content size and the style. The horizontal edges share horizontalOffset and the vertical edges
 * share verticalOffset, which line the tip up with a point on the anchor. Start and End swap sides
 * and arrow direction by layout direction, while Top and Bottom mirror only the x computation.
 */
package com.prinelix.android.ui.dialogs.tooltip.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.min
import androidx.constraintlayout.compose.ConstraintLayout
import com.prinelix.android.utils.LogUtil
import kotlin.math.roundToInt

/**
 * Base class for tooltip positioning and orientation behavior.
 */
sealed class AnchorEdge {

    /** Modifier that sets the tooltip's minimum size on the correct axis. */
    abstract fun sizeModifier(tooltipStyle: TooltipStyle): Modifier

    /** Adds the triangular arrow outline of the tooltip tip to this path. */
    abstract fun Path.drawTip(size: Size, layoutDirection: LayoutDirection)

    /**
     * Composes the tooltip container, arranging [content] and [arrow] around the tip
     * according to this edge's direction.
     */
    @Composable
    abstract fun TooltipContainer(
        modifier: Modifier,
        tipThickness: Dp,
        tipPosition: EdgePosition,
        content: @Composable () -> Unit,
        arrow: @Composable () -> Unit,
    )

    /**
     * Calculates the popup window position. Override in subclasses to provide
     * specific logic; the default implementation logs a message and returns a zero offset.
     */
    open fun calculatePopupPosition(
        density: Density,
        tooltipStyle: TooltipStyle,
        tipPosition: EdgePosition,
        anchorPosition: EdgePosition,
        popupMargin: Dp,
        anchorBounds: IntRect,
        layoutDirection: LayoutDirection,
        contentSize: IntSize,
    ): IntOffset {
        LogUtil.logErrorMessage(this, "calculatePopupPosition not implemented for ${this::class.java.simpleName}")
        return IntOffset(0, 0)
    }

    /** Combines two sizes; horizontal edges take the smaller one, vertical edges the larger one. */
    abstract fun minAlong(first: Dp, second: Dp): Dp

    /** Combines two sizes; horizontal edges take the larger one, vertical edges the smaller one. */
    abstract fun maxAlong(first: Dp, second: Dp): Dp

    /**
     * Edges where the tooltip sits above or below the anchor, so the arrow runs along x and the
     * minimum size limits width.
     */
    abstract class HorizontalAnchorEdge : AnchorEdge() {

        /**
         * The minimum width is the larger of bodyWidth and bodyHeight plus twice cornerRadius; for
         * example 24dp and 12dp with an 8dp radius give a 40dp minimum width.
         */
        final override fun sizeModifier(tooltipStyle: TooltipStyle): Modifier {
            val thickness = tooltipStyle.cornerRadius * 2
            return Modifier.widthIn(min = max(tooltipStyle.bodyWidth, tooltipStyle.bodyHeight) + thickness)
        }

        final override fun minAlong(first: Dp, second: Dp): Dp = min(first, second)
        final override fun maxAlong(first: Dp, second: Dp): Dp = max(first, second)

        /** Shared horizontal offset calculation for top/bottom tooltip positions. */
        fun horizontalOffset(
            density: Density,
            layoutDirection: LayoutDirection,
            anchorBounds: IntRect,
            anchorPosition: EdgePosition,
            tooltipStyle: TooltipStyle,
            tipPosition: EdgePosition,
            contentSize: IntSize,
        ): Float {
            // The anchor x is in pixels. In Ltr it is measured from the left edge by the fraction
            // anchorPosition.offset plus bias; in Rtl the same distance is measured from the right
            // edge. So offset 0.25 on a 200px anchor spanning 100 to 300 gives 150 in Ltr and 250
            // in Rtl.
            val x = when {
                layoutDirection == LayoutDirection.Ltr -> with(density) {
                    anchorBounds.left + anchorPosition.offset * anchorBounds.width + anchorPosition.bias.toPx()
                }
                else -> with(density) {
                    anchorBounds.right - anchorPosition.offset * anchorBounds.width - anchorPosition.bias.toPx()
                }
            }
            // Width of the smallest tooltip, still in Dp: the same body extent as sizeModifier
            // plus the tip's bias and the corner radius, each taken twice.
            val insets = tipPosition.bias * 2 + tooltipStyle.cornerRadius * 2
            val dialogWidth = with(density) { (max(tooltipStyle.bodyWidth, tooltipStyle.bodyHeight) + insets).toPx() }
            // Half of that width is where the tip sits inside the smallest tooltip, so subtracting
            // it centres the tip on x.
            val contentCenterX = dialogWidth / 2
            // In Rtl the tip's fractional position is counted from the right, matching how x is
            // mirrored above.
            val tipXOffsetRatio = when {
                layoutDirection == LayoutDirection.Ltr -> tipPosition.offset
                else -> 1f - tipPosition.offset
            }
            // Width beyond the minimum is shifted left by the tip ratio, which keeps the tip over
            // x as the content grows. At density 1, x 200, dialogWidth 80, content width 280 and
            // ratio 0.5 give 200 - 40 - 100 = 60, so the popup spans 60 to 340, centred on 200.
            // Ratio 0 gives 160, which puts the centre of the 80px minimal span at 200.
            return x - contentCenterX - (contentSize.width - dialogWidth) * tipXOffsetRatio
        }
    }

    /**
     * Edges where the tooltip sits beside the anchor, so the arrow runs along y and the minimum
     * size limits height.
     */
    abstract class VerticalAnchorEdge : AnchorEdge() {

        /**
         * Uses the same sum as the horizontal case, applied to height: max(bodyWidth, bodyHeight)
         * plus twice cornerRadius.
         */
        final override fun sizeModifier(tooltipStyle: TooltipStyle): Modifier {
            val thickness = tooltipStyle.cornerRadius * 2
            return Modifier.heightIn(min = max(tooltipStyle.bodyWidth, tooltipStyle.bodyHeight) + thickness)
        }

        final override fun minAlong(first: Dp, second: Dp): Dp = max(first, second)
        final override fun maxAlong(first: Dp, second: Dp): Dp = min(first, second)

        /** Shared vertical offset calculation for start/end tooltip positions. */
        fun verticalOffset(
            density: Density,
            anchorBounds: IntRect,
            anchorPosition: EdgePosition,
            tooltipStyle: TooltipStyle,
            tipPosition: EdgePosition,
            contentSize: IntSize,
        ): Float {
            // The anchor y is measured from the top edge by the fractional offset plus bias; the
            // vertical axis needs no layout-direction mirroring.
            val y = anchorBounds.top + anchorPosition.offset * anchorBounds.height + with(density) { anchorPosition.bias.toPx() }
            val insets = tipPosition.bias * 2 + tooltipStyle.cornerRadius * 2
            // Height of the smallest tooltip, built from the same insets as dialogWidth in
            // horizontalOffset.
            val dialogHeight = with(density) { (max(tooltipStyle.bodyWidth, tooltipStyle.bodyHeight) + insets).toPx() }
            val contentCenterY = dialogHeight / 2
            // Applies the same alignment as horizontalOffset on y. With y 300, dialogHeight 60,
            // content height 160 and tip offset 1, the result is 300 - 30 - 100 = 170. The popup
            // then ends at 330, and its bottom 60px span is centred on the anchor point.
            return y - contentCenterY - tipPosition.offset * (contentSize.height - dialogHeight)
        }
    }

    /**
     * Tooltip above the anchor, with the arrow under the content.
     */
    object Top : HorizontalAnchorEdge() {

        @Composable
        override fun TooltipContainer(
            modifier: Modifier,
            tipThickness: Dp,
            tipPosition: EdgePosition,
            content: @Composable () -> Unit,
            arrow: @Composable () -> Unit,
        ) {
            // A Dp shift applied to the tip after the constraints have placed it.
            val tipBias = tipPosition.bias
            // Tip below the content, pointing down at the anchor
            ConstraintLayout(modifier) {
                // The content is pinned to the top and centred between parent start and end, and
                // the tip hangs from the content's bottom, so the container height is content plus
                // tipThickness.
                val (tipRef, contentRef) = createRefs()
                Box(
                    Modifier.constrainAs(contentRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                ) {
                    content()
                }
                Box(
                    Modifier
                        .constrainAs(tipRef) {
                            top.linkTo(contentRef.bottom)
                            // The tip is placed across the free width by tipPosition.offset, used
                            // as a bias, and then nudged by tipBias; Modifier.offset mirrors x in
                            // Rtl.
                            linkTo(start = parent.start, end = parent.end, bias = tipPosition.offset)
                        }
                        .offset(x = tipBias)
                        .height(tipThickness),
                ) {
                    arrow()
                }
            }
        }

        override fun calculatePopupPosition(
            density: Density,
            tooltipStyle: TooltipStyle,
            tipPosition: EdgePosition,
            anchorPosition: EdgePosition,
            popupMargin: Dp,
            anchorBounds: IntRect,
            layoutDirection: LayoutDirection,
            contentSize: IntSize,
        ): IntOffset {
            val offsetX = horizontalOffset(density, layoutDirection, anchorBounds, anchorPosition, tooltipStyle, tipPosition, contentSize)
            // The popup's bottom ends popupMargin above the anchor's top, so the y origin is the
            // top minus the margin minus the measured content height.
            val offsetY = anchorBounds.top - with(density) { popupMargin.toPx() } - contentSize.height
            return IntOffset(offsetX.roundToInt(), offsetY.roundToInt())
        }

        /**
         * Draws a downward triangle: a full-width base along the top of size and the apex at the
         * bottom centre. The last lineTo returns to the start point.
         */
        override fun Path.drawTip(size: Size, layoutDirection: LayoutDirection) {
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width / 2, size.height)
            lineTo(0f, 0f)
        }
    }

    /**
     * Tooltip below the anchor; the arrow is laid out first so that the content stacks beneath it.
     */
    object Bottom : HorizontalAnchorEdge() {

        @Composable
        override fun TooltipContainer(
            modifier: Modifier,
            tipThickness: Dp,
            tipPosition: EdgePosition,
            content: @Composable () -> Unit,
            arrow: @Composable () -> Unit,
        ) {
            val tipBias = tipPosition.bias
            // Tip above the content, pointing up at the anchor
            ConstraintLayout(modifier) {
                // The tip is linked to the parent top and the content to the tip's bottom,
                // reversing the Top stacking while keeping the same horizontal tip placement.
                val (tipRef, contentRef) = createRefs()
                Box(
                    Modifier
                        .constrainAs(tipRef) {
                            top.linkTo(parent.top)
                            linkTo(start = parent.start, end = parent.end, bias = tipPosition.offset)
                        }
                        .offset(x = tipBias)
                        .height(tipThickness),
                ) {
                    arrow()
                }
                Box(
                    Modifier.constrainAs(contentRef) {
                        top.linkTo(tipRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                ) {
                    content()
                }
            }
        }

        override fun calculatePopupPosition(
            density: Density,
            tooltipStyle: TooltipStyle,
            tipPosition: EdgePosition,
            anchorPosition: EdgePosition,
            popupMargin: Dp,
            anchorBounds: IntRect,
            layoutDirection: LayoutDirection,
            contentSize: IntSize,
        ): IntOffset {
            val offsetX = horizontalOffset(density, layoutDirection, anchorBounds, anchorPosition, tooltipStyle, tipPosition, contentSize)
            // The popup's top starts popupMargin below the anchor's bottom, so the content height
            // does not enter the y value here.
            val offsetY = anchorBounds.bottom + with(density) { popupMargin.toPx() }
            return IntOffset(offsetX.roundToInt(), offsetY.roundToInt())
        }

        /**
         * Draws an upward triangle: the base along the bottom edge and the apex at the top centre.
         */
        override fun Path.drawTip(size: Size, layoutDirection: LayoutDirection) {
            moveTo(0f, size.height)
            lineTo(size.width / 2, 0f)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
        }
    }

    /**
     * Tooltip on the anchor's start side, which is left of it in Ltr and right of it in Rtl, with
     * the arrow at the content's end.
     */
    object Start : VerticalAnchorEdge() {

        @Composable
        override fun TooltipContainer(
            modifier: Modifier,
            tipThickness: Dp,
            tipPosition: EdgePosition,
            content: @Composable () -> Unit,
            arrow: @Composable () -> Unit,
        ) {
            val tipBias = tipPosition.bias
            // Tip on the end side of the content, pointing at the anchor
            ConstraintLayout(modifier) {
                // The tip is pinned to the parent end, slid along the height by tipPosition.offset
                // and shifted on y by tipBias. The content fills the space from parent start to
                // the tip and is centred vertically.
                val (tipRef, contentRef) = createRefs()
                Box(
                    Modifier
                        .constrainAs(tipRef) {
                            end.linkTo(parent.end)
                            linkTo(top = parent.top, bottom = parent.bottom, bias = tipPosition.offset)
                        }
                        .offset(y = tipBias)
                        .width(tipThickness),
                ) {
                    arrow()
                }
                Box(
                    Modifier.constrainAs(contentRef) {
                        start.linkTo(parent.start)
                        end.linkTo(tipRef.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                ) {
                    content()
                }
            }
        }

        override fun calculatePopupPosition(
            density: Density,
            tooltipStyle: TooltipStyle,
            tipPosition: EdgePosition,
            anchorPosition: EdgePosition,
            popupMargin: Dp,
            anchorBounds: IntRect,
            layoutDirection: LayoutDirection,
            contentSize: IntSize,
        ): IntOffset {
            val offsetY = verticalOffset(density, anchorBounds, anchorPosition, tooltipStyle, tipPosition, contentSize)
            // In Ltr the popup's right edge lands popupMargin to the left of the anchor. In Rtl
            // the start side is on the right, so the popup begins popupMargin past the anchor's
            // right edge.
            val offsetX = when {
                layoutDirection == LayoutDirection.Ltr -> anchorBounds.left - with(density) { popupMargin.toPx() } - contentSize.width
                else -> anchorBounds.right + with(density) { popupMargin.toPx() }
            }
            return IntOffset(offsetX.roundToInt(), offsetY.roundToInt())
        }

        override fun Path.drawTip(size: Size, layoutDirection: LayoutDirection) {
            // The apex points toward the anchor: in Ltr the base is on the left and the apex at
            // the right middle, and in Rtl the triangle is mirrored.
            when (layoutDirection) {
                LayoutDirection.Ltr -> {
                    moveTo(0f, 0f)
                    lineTo(size.width, size.height / 2)
                    lineTo(0f, size.height)
                    lineTo(0f, 0f)
                }

                LayoutDirection.Rtl -> {
                    moveTo(size.width, 0f)
                    lineTo(0f, size.height / 2)
                    lineTo(size.width, size.height)
                    lineTo(size.width, 0f)
                }
            }
        }
    }

    /**
     * Tooltip on the anchor's end side, which is right of it in Ltr and left of it in Rtl, with
     * the arrow at the content's start.
     */
    object End : VerticalAnchorEdge() {

        @Composable
        override fun TooltipContainer(
            modifier: Modifier,
            tipThickness: Dp,
            tipPosition: EdgePosition,
            content: @Composable () -> Unit,
            arrow: @Composable () -> Unit,
        ) {
            val tipBias = tipPosition.bias
            // Tip on the start side of the content, pointing at the anchor
            ConstraintLayout(modifier) {
                // Mirrors Start: the tip is pinned to parent start and the content sits between
                // the tip's end and parent end.
                val (tipRef, contentRef) = createRefs()
                Box(
                    Modifier
                        .constrainAs(tipRef) {
                            start.linkTo(parent.start)
                            linkTo(top = parent.top, bottom = parent.bottom, bias = tipPosition.offset)
                        }
                        .offset(y = tipBias)
                        .width(tipThickness),
                ) {
                    arrow()
                }
                Box(
                    Modifier.constrainAs(contentRef) {
                        start.linkTo(tipRef.end)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                ) {
                    content()
                }
            }
        }

        override fun calculatePopupPosition(
            density: Density,
            tooltipStyle: TooltipStyle,
            tipPosition: EdgePosition,
            anchorPosition: EdgePosition,
            popupMargin: Dp,
            anchorBounds: IntRect,
            layoutDirection: LayoutDirection,
            contentSize: IntSize,
        ): IntOffset {
            val offsetY = verticalOffset(density, anchorBounds, anchorPosition, tooltipStyle, tipPosition, contentSize)
            // In Ltr the popup's left edge sits popupMargin to the right of the anchor; in Rtl the
            // popup's right edge sits popupMargin to the left of it.
            val offsetX = when {
                layoutDirection == LayoutDirection.Ltr -> anchorBounds.right + with(density) { popupMargin.toPx() }
                else -> anchorBounds.left - with(density) { popupMargin.toPx() } - contentSize.width
            }
            return IntOffset(offsetX.roundToInt(), offsetY.roundToInt())
        }

        override fun Path.drawTip(size: Size, layoutDirection: LayoutDirection) {
            // The opposite of Start: the apex is at the left middle in Ltr and at the right middle
            // in Rtl, so it always faces the anchor.
            when (layoutDirection) {
                LayoutDirection.Ltr -> {
                    moveTo(size.width, 0f)
                    lineTo(0f, size.height / 2)
                    lineTo(size.width, size.height)
                    lineTo(size.width, 0f)
                }

                LayoutDirection.Rtl -> {
                    moveTo(0f, 0f)
                    lineTo(size.width, size.height / 2)
                    lineTo(0f, size.height)
                    lineTo(0f, 0f)
                }
            }
        }
    }
}
